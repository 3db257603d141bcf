// Stand-in for the GPU image filter library (shaders not run): CGA colorspace filter.
package u5;

public class i_2 extends c0_2 {
}
