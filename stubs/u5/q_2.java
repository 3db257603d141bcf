// Stand-in for the GPU image filter library (shaders not run): contrast filter.
package u5;

public class q_2 extends c0_2 {
    public q_2() {
    }

    public q_2(float contrast) {
    }
}
