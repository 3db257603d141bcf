// Stand-in for the GPU image filter library (shaders not run): contrast filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public GPUImageContrastFilter() {
    }

    public GPUImageContrastFilter(float contrast) {
    }
}
