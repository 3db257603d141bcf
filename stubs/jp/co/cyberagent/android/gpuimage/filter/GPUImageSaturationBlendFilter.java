// Stand-in for the GPU image filter library (shaders not run): saturation blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationBlendFilter extends GPUImageTwoInputFilter {
}
