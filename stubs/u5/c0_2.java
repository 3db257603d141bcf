// Stand-in for the GPU image filter library (shaders not run): the base filter.
package u5;

public class c0_2 {
}
