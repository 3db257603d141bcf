// Stand-in for the GPU image filter library (shaders not run): hue filter.
package u5;

public class m0_2 extends c0_2 {
    public m0_2(float hue) {
    }
}
