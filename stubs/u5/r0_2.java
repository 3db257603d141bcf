// Stand-in for the GPU image filter library (shaders not run): lookup filter, its lookup image set with u(Bitmap).
package u5;

public class r0_2 extends u1_2 {
}
