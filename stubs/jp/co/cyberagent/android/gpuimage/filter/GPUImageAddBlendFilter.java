// Stand-in for the GPU image filter library (shaders not run): add blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageAddBlendFilter extends GPUImageTwoInputFilter {
}
