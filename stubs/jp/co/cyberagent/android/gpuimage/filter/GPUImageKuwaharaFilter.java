// Stand-in for the GPU image filter library (shaders not run): Kuwahara filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageKuwaharaFilter extends GPUImageFilter {
}
