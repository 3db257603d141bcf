// Stand-in for the GPU image filter library (shaders not run): the renderer; c() gives a plain copy.
package u5;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private Bitmap image;

    public a_2(Context context) {
    }

    /** Clears the image. */
    public void b() {
        image = null;
    }

    /** Sets the filter, which is not applied: the shaders are not run. */
    public void f(c0_2 filter) {
    }

    /** Sets the image. */
    public void g(Bitmap bitmap) {
        image = bitmap;
    }

    /** Returns a new ARGB_8888 copy of the image, never the image itself. */
    public Bitmap c() {
        return image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
