// Stand-in for the GPU image filter library (shaders not run): Laplacian filter.
package u5;

public class o0_2 extends c0_2 {
}
