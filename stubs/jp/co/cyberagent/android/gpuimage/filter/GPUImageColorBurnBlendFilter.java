// Stand-in for the GPU image filter library (shaders not run): color burn blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBurnBlendFilter extends GPUImageTwoInputFilter {
}
