// Stand-in for the GPU image filter library (shaders not run): divide blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDivideBlendFilter extends GPUImageTwoInputFilter {
}
