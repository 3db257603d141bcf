// Stand-in for the GPU image filter library GPUImage (jp.co.cyberagent.android:gpuimage), whose
// OpenGL ES renderer can't run here: the shaders are not run, getBitmapWithFilterApplied() gives a
// plain copy.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;

    public GPUImage(Context context) {
    }

    /** Clears the image. */
    public void deleteImage() {
        image = null;
    }

    /** Sets the filter, which is not applied: the shaders are not run. */
    public void setFilter(GPUImageFilter filter) {
    }

    /** Sets the image. */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** Returns a new ARGB_8888 copy of the image, never the image itself. */
    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
