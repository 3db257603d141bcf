// Stand-in for the GPU image filter library (shaders not run): sketch filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
}
