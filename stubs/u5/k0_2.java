// Stand-in for the GPU image filter library (shaders not run): highlight/shadow filter.
package u5;

public class k0_2 extends c0_2 {
    public k0_2(float shadows, float highlights) {
    }
}
