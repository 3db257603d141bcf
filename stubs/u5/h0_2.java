// Stand-in for the GPU image filter library (shaders not run): grayscale filter.
package u5;

public class h0_2 extends c0_2 {
}
