// Stand-in for the GPU image filter library (shaders not run): dissolve blend.
package u5;

public class w_2 extends u1_2 {
}
