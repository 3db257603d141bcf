// Stand-in for the GPU image filter library (shaders not run): color balance filter.
package u5;

public class k_2 extends c0_2 {
}
