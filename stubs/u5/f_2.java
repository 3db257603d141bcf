// Stand-in for the GPU image filter library (shaders not run): box blur filter.
package u5;

public class f_2 extends c0_2 {
}
