// Stand-in for the GPU image filter library (shaders not run): box blur filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBoxBlurFilter extends GPUImageFilter {
}
