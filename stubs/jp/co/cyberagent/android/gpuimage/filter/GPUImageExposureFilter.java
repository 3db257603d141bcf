// Stand-in for the GPU image filter library (shaders not run): exposure filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    public GPUImageExposureFilter(float exposure) {
    }
}
