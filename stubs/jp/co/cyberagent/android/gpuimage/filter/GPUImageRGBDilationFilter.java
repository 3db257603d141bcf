// Stand-in for the GPU image filter library (shaders not run): RGB dilation filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBDilationFilter extends GPUImageFilter {
}
