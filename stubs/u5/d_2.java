// Stand-in for the GPU image filter library (shaders not run): add blend.
package u5;

public class d_2 extends u1_2 {
}
