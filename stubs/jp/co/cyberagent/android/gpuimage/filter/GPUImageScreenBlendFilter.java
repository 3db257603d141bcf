// Stand-in for the GPU image filter library (shaders not run): screen blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {
}
