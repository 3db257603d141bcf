// Stand-in for the GPU image filter library (shaders not run): pixelation filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePixelationFilter extends GPUImageFilter {
}
