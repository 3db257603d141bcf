// Stand-in for the GPU image filter library (shaders not run): Gaussian blur filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
}
