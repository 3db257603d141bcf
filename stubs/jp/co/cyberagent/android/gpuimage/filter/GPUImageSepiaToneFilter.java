// Stand-in for the GPU image filter library (shaders not run): sepia filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
}
