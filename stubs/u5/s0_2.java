// Stand-in for the GPU image filter library (shaders not run): luminosity blend.
package u5;

public class s0_2 extends u1_2 {
}
