// Stand-in for the GPU image filter library (shaders not run): toon filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageToonFilter extends GPUImageFilter {
}
