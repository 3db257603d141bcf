// Stand-in for the GPU image filter library (shaders not run): saturation filter.
package u5;

public class g1_2 extends c0_2 {
    public g1_2(float saturation) {
    }
}
