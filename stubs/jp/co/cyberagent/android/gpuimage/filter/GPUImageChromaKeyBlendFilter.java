// Stand-in for the GPU image filter library (shaders not run): chroma key blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageChromaKeyBlendFilter extends GPUImageTwoInputFilter {
}
