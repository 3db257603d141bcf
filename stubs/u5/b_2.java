// Stand-in for the GPU image filter library (shaders not run): 3x3 convolution filter.
package u5;

public class b_2 extends c0_2 {
    /** Sets the row-major 3x3 kernel. */
    public void w(float[] kernel) {
    }
}
