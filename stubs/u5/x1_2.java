// Stand-in for the GPU image filter library (shaders not run): vignette filter.
package u5;

import android.graphics.PointF;

public class x1_2 extends c0_2 {
    public x1_2(PointF center, float[] color, float start, float end) {
    }
}
