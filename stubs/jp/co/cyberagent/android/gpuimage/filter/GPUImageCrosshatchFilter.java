// Stand-in for the GPU image filter library (shaders not run): crosshatch filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageCrosshatchFilter extends GPUImageFilter {
}
