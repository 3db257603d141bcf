// Stand-in for the GPU image filter library (shaders not run): grayscale filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
