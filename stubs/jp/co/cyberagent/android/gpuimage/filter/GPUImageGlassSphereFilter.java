// Stand-in for the GPU image filter library (shaders not run): glass sphere filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGlassSphereFilter extends GPUImageFilter {
}
