// Stand-in for the GPU image filter library (shaders not run): emboss filter.
package u5;

public class y_2 extends c0_2 {
}
