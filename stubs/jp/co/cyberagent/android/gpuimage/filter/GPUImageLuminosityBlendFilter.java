// Stand-in for the GPU image filter library (shaders not run): luminosity blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLuminosityBlendFilter extends GPUImageTwoInputFilter {
}
