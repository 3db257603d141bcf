// Stand-in for the GPU image filter library (shaders not run): non-maximum suppression filter.
package u5;

public class w0_2 extends c0_2 {
}
