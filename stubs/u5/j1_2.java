// Stand-in for the GPU image filter library (shaders not run): sharpen filter.
package u5;

public class j1_2 extends c0_2 {
    /** Sets the sharpness. */
    public void u(float sharpness) {
    }
}
