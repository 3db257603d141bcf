// Stand-in for the GPU image filter library (shaders not run): darken blend.
package u5;

public class s_2 extends u1_2 {
}
