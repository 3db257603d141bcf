// Stand-in for the GPU image filter library (shaders not run): normal blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {
}
