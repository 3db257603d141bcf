// Stand-in for the GPU image filter library (shaders not run): hue blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueBlendFilter extends GPUImageTwoInputFilter {
}
