// Stand-in for the GPU image filter library (shaders not run): directional Sobel edge detection filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImageFilter {
}
