// Stand-in for the GPU image filter library (shaders not run): sharpen filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    /** Sets the sharpness. */
    public void setSharpness(float sharpness) {
    }
}
