// Stand-in for the GPU image filter library (shaders not run): haze filter.
package u5;

public class j0_2 extends c0_2 {
}
