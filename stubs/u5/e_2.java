// Stand-in for the GPU image filter library (shaders not run): alpha blend.
package u5;

public class e_2 extends u1_2 {
}
