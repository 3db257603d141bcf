// Stand-in for the GPU image filter library (shaders not run): weak pixel inclusion filter.
package u5;

public class y1_2 extends c0_2 {
}
