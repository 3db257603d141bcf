// Stand-in for the GPU image filter library (shaders not run): gamma filter.
package u5;

public class e0_2 extends c0_2 {
    public e0_2(float gamma) {
    }
}
