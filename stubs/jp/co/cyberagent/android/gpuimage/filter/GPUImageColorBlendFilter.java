// Stand-in for the GPU image filter library (shaders not run): color blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {
}
