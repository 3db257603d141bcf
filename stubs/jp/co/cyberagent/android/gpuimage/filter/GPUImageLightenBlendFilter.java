// Stand-in for the GPU image filter library (shaders not run): lighten blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLightenBlendFilter extends GPUImageTwoInputFilter {
}
