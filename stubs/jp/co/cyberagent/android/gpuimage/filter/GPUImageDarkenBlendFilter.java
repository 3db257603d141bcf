// Stand-in for the GPU image filter library (shaders not run): darken blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDarkenBlendFilter extends GPUImageTwoInputFilter {
}
