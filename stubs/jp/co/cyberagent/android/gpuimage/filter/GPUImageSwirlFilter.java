// Stand-in for the GPU image filter library (shaders not run): swirl filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSwirlFilter extends GPUImageFilter {
}
