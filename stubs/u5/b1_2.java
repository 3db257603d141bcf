// Stand-in for the GPU image filter library (shaders not run): posterize filter.
package u5;

public class b1_2 extends c0_2 {
}
