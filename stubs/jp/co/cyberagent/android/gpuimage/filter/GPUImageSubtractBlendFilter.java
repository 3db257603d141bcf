// Stand-in for the GPU image filter library (shaders not run): subtract blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSubtractBlendFilter extends GPUImageTwoInputFilter {
}
