// Stand-in for the GPU image filter library (shaders not run): brightness filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public GPUImageBrightnessFilter(float brightness) {
    }
}
