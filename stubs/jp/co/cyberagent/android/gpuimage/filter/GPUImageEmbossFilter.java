// Stand-in for the GPU image filter library (shaders not run): emboss filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
}
