// Stand-in for the GPU image filter library (shaders not run): hue filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public GPUImageHueFilter(float hue) {
    }
}
