// Stand-in for the GPU image filter library (shaders not run): 3x3 convolution filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    /** Sets the row-major 3x3 kernel. */
    public void setConvolutionKernel(float[] kernel) {
    }
}
