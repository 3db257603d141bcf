// Stand-in for the GPU image filter library (shaders not run): false color filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFalseColorFilter extends GPUImageFilter {
}
