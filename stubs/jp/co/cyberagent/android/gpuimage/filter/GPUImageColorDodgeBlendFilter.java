// Stand-in for the GPU image filter library (shaders not run): color dodge blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorDodgeBlendFilter extends GPUImageTwoInputFilter {
}
