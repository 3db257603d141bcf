// Stand-in for the GPU image filter library (shaders not run): CGA colorspace filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageCGAColorspaceFilter extends GPUImageFilter {
}
