// Stand-in for the GPU image filter library (shaders not run): exposure filter.
package u5;

public class a0_2 extends c0_2 {
    public a0_2(float exposure) {
    }
}
