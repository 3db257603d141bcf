// Stand-in for the GPU image filter library (shaders not run): soft light blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {
}
