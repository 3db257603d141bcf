// Stand-in for the GPU image filter library (shaders not run): toon filter.
package u5;

public class t1_2 extends c0_2 {
}
