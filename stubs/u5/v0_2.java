// Stand-in for the GPU image filter library (shaders not run): multiply blend.
package u5;

public class v0_2 extends u1_2 {
}
