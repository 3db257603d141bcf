// Stand-in for the GPU image filter library (shaders not run): Gaussian blur filter.
package u5;

public class f0_2 extends c0_2 {
}
