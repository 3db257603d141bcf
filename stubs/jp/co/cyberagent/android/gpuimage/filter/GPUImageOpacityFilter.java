// Stand-in for the GPU image filter library (shaders not run): opacity filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOpacityFilter extends GPUImageFilter {
    public GPUImageOpacityFilter(float opacity) {
    }
}
