// Stand-in for the GPU image filter library (shaders not run): alpha blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
}
