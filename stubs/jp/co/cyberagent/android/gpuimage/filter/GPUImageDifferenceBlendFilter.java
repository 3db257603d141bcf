// Stand-in for the GPU image filter library (shaders not run): difference blend.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDifferenceBlendFilter extends GPUImageTwoInputFilter {
}
