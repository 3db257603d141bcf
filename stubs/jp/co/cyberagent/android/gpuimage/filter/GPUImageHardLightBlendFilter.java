// Stand-in for the GPU image filter library (shaders not run): hard light blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHardLightBlendFilter extends GPUImageTwoInputFilter {
}
