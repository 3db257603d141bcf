// Stand-in for the GPU image filter library (shaders not run): haze filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHazeFilter extends GPUImageFilter {
}
