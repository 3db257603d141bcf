// Stand-in for the GPU image filter library (shaders not run): dilation filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDilationFilter extends GPUImageFilter {
}
