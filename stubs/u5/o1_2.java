// Stand-in for the GPU image filter library (shaders not run): source over blend.
package u5;

public class o1_2 extends u1_2 {
}
