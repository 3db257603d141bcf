// Stand-in for the GPU image filter library (shaders not run): color blend.
package u5;

public class l_2 extends u1_2 {
}
