// Stand-in for the GPU image filter library (shaders not run): Kuwahara filter.
package u5;

public class n0_2 extends c0_2 {
}
