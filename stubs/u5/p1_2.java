// Stand-in for the GPU image filter library (shaders not run): sphere refraction filter.
package u5;

public class p1_2 extends c0_2 {
}
