// Stand-in for the GPU image filter library (shaders not run): gamma filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    public GPUImageGammaFilter(float gamma) {
    }
}
