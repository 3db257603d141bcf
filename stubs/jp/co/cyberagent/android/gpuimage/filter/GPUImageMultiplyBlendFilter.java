// Stand-in for the GPU image filter library (shaders not run): multiply blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMultiplyBlendFilter extends GPUImageTwoInputFilter {
}
