// Stand-in for the GPU image filter library (shaders not run): crosshatch filter.
package u5;

public class r_2 extends c0_2 {
}
