// Stand-in for the GPU image filter library (shaders not run): overlay blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {
}
