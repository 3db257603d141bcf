// Stand-in for the GPU image filter library (shaders not run): dissolve blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDissolveBlendFilter extends GPUImageTwoInputFilter {
}
