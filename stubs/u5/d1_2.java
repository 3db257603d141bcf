// Stand-in for the GPU image filter library (shaders not run): RGB filter.
package u5;

public class d1_2 extends c0_2 {
    public d1_2(float red, float green, float blue) {
    }
}
