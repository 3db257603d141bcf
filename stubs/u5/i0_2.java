// Stand-in for the GPU image filter library (shaders not run): hard light blend.
package u5;

public class i0_2 extends u1_2 {
}
