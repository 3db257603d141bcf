// Stand-in for the GPU image filter library (shaders not run): color invert filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
