// Stand-in for the GPU image filter library (shaders not run): exclusion blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
}
