// Stand-in for the GPU image filter library (shaders not run): RGB dilation filter.
package u5;

public class c1_2 extends c0_2 {
}
