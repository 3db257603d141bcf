// Stand-in for the GPU image filter library (shaders not run): screen blend.
package u5;

public class h1_2 extends u1_2 {
}
