// Stand-in for the GPU image filter library (shaders not run): color invert filter.
package u5;

public class o_2 extends c0_2 {
}
