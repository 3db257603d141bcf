// Stand-in for the GPU image filter library (shaders not run): posterize filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePosterizeFilter extends GPUImageFilter {
}
