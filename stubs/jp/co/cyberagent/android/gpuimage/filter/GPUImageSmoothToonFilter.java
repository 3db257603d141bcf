// Stand-in for the GPU image filter library (shaders not run): smooth toon filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSmoothToonFilter extends GPUImageFilter {
}
