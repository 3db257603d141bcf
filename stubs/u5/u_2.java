// Stand-in for the GPU image filter library (shaders not run): dilation filter.
package u5;

public class u_2 extends c0_2 {
}
