// Stand-in for the GPU image filter library (shaders not run): brightness filter.
package u5;

public class g_2 extends c0_2 {
    public g_2(float brightness) {
    }
}
