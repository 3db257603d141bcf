// Stand-in for the GPU image filter library (shaders not run): glass sphere filter.
package u5;

public class g0_2 extends c0_2 {
}
