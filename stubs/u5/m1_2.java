// Stand-in for the GPU image filter library (shaders not run): Sobel edge detection filter.
package u5;

public class m1_2 extends c0_2 {
}
