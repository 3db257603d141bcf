// Stand-in for the GPU image filter library (shaders not run): lookup filter, its lookup image set with setBitmap.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageLookupFilter extends GPUImageTwoInputFilter {
}
