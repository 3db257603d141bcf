// Stand-in for the GPU image filter library (shaders not run): linear burn blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLinearBurnBlendFilter extends GPUImageTwoInputFilter {
}
