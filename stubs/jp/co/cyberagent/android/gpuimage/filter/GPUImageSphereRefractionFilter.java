// Stand-in for the GPU image filter library (shaders not run): sphere refraction filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSphereRefractionFilter extends GPUImageFilter {
}
