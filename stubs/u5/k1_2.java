// Stand-in for the GPU image filter library (shaders not run): sketch filter.
package u5;

public class k1_2 extends c0_2 {
}
