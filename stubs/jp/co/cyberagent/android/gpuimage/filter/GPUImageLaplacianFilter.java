// Stand-in for the GPU image filter library (shaders not run): Laplacian filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLaplacianFilter extends GPUImageFilter {
}
