// Stand-in for the GPU image filter library (shaders not run): false color filter.
package u5;

public class b0_2 extends c0_2 {
}
