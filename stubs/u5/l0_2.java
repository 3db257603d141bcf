// Stand-in for the GPU image filter library (shaders not run): hue blend.
package u5;

public class l0_2 extends u1_2 {
}
