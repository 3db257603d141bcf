// Stand-in for the GPU image filter library (shaders not run): subtract blend.
package u5;

public class q1_2 extends u1_2 {
}
