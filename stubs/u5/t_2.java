// Stand-in for the GPU image filter library (shaders not run): difference blend.
package u5;

public class t_2 extends u1_2 {
}
