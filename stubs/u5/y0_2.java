// Stand-in for the GPU image filter library (shaders not run): opacity filter.
package u5;

public class y0_2 extends c0_2 {
    public y0_2(float opacity) {
    }
}
