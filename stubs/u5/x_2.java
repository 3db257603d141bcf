// Stand-in for the GPU image filter library (shaders not run): divide blend.
package u5;

public class x_2 extends u1_2 {
}
