// Stand-in for the GPU image filter library (shaders not run): color dodge blend.
package u5;

public class n_2 extends u1_2 {
}
