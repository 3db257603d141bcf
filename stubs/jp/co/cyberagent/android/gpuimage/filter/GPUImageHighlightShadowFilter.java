// Stand-in for the GPU image filter library (shaders not run): highlight/shadow filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
    }
}
