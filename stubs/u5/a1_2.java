// Stand-in for the GPU image filter library (shaders not run): pixelation filter.
package u5;

public class a1_2 extends c0_2 {
}
