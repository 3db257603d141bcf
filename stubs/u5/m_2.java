// Stand-in for the GPU image filter library (shaders not run): color burn blend.
package u5;

public class m_2 extends u1_2 {
}
