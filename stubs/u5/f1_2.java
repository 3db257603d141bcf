// Stand-in for the GPU image filter library (shaders not run): saturation blend.
package u5;

public class f1_2 extends u1_2 {
}
