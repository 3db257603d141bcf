// Stand-in for the GPU image filter library (shaders not run): sepia filter.
package u5;

public class i1_2 extends c0_2 {
}
