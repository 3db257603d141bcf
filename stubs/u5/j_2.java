// Stand-in for the GPU image filter library (shaders not run): chroma key blend.
package u5;

public class j_2 extends u1_2 {
}
