// Stand-in for the GPU image filter library (shaders not run): bulge distortion filter.
package u5;

public class h_2 extends c0_2 {
}
