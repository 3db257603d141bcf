// Stand-in for the GPU image filter library (shaders not run): filter with a second image.
package u5;

import android.graphics.Bitmap;

public class u1_2 extends c0_2 {
    /** Sets the second image. */
    public void u(Bitmap bitmap) {
    }
}
