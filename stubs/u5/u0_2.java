// Stand-in for the GPU image filter library (shaders not run): monochrome filter.
package u5;

public class u0_2 extends c0_2 {
    public u0_2(float intensity, float[] color) {
    }
}
