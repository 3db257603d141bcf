// Stand-in for the GPU image filter library (shaders not run): filter (the middle member of FilterFactory's filter group).
package u5;

public class v_2 extends c0_2 {
}
