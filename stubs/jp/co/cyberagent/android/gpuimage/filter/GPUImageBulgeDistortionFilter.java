// Stand-in for the GPU image filter library (shaders not run): bulge distortion filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
}
