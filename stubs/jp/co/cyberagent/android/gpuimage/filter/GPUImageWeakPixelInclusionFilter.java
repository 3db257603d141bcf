// Stand-in for the GPU image filter library (shaders not run): weak pixel inclusion filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWeakPixelInclusionFilter extends GPUImageFilter {
}
