// Stand-in for the GPU image filter library (shaders not run): source over blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSourceOverBlendFilter extends GPUImageTwoInputFilter {
}
