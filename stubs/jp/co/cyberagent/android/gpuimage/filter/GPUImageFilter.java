// Stand-in for the GPU image filter library (shaders not run): the base filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
