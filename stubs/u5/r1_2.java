// Stand-in for the GPU image filter library (shaders not run): swirl filter.
package u5;

public class r1_2 extends c0_2 {
}
