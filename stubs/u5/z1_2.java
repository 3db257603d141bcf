// Stand-in for the GPU image filter library (shaders not run): white balance filter.
package u5;

public class z1_2 extends c0_2 {
    public z1_2(float temperature, float tint) {
    }
}
