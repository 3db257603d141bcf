// Stand-in for the GPU image filter library (shaders not run): filter with a second image.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    /** Sets the second image. */
    public void setBitmap(Bitmap bitmap) {
    }
}
