// Stand-in for the GPU image filter library (shaders not run): exclusion blend.
package u5;

public class z_2 extends u1_2 {
}
