// Stand-in for the GPU image filter library (shaders not run): lighten blend.
package u5;

public class p0_2 extends u1_2 {
}
