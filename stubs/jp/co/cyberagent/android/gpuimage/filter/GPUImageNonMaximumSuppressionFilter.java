// Stand-in for the GPU image filter library (shaders not run): non-maximum suppression filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageNonMaximumSuppressionFilter extends GPUImageFilter {
}
