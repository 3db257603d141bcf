// Stand-in for the GPU image filter library (shaders not run): smooth toon filter.
package u5;

public class l1_2 extends c0_2 {
}
