// Stand-in for the GPU image filter library (shaders not run): normal blend.
package u5;

public class x0_2 extends u1_2 {
}
