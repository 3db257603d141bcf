// Stand-in for the GPU image filter library (shaders not run): soft light blend.
package u5;

public class n1_2 extends u1_2 {
}
