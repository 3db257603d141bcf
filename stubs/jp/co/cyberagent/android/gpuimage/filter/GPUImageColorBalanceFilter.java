// Stand-in for the GPU image filter library (shaders not run): color balance filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
}
