// Stand-in for the GPU image filter library (shaders not run): linear burn blend.
package u5;

public class q0_2 extends u1_2 {
}
