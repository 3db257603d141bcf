// Stand-in for the GPU image filter library (shaders not run): overlay blend.
package u5;

public class z0_2 extends u1_2 {
}
