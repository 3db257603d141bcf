// Stand-in for the GPU image filter library (shaders not run): tone curve filter.
package jp.co.cyberagent.android.gpuimage.filter;

import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    /** Loads a curve file: reads the stream to its end and closes it; the curves are not parsed. */
    public void setFromCurveFileInputStream(InputStream input) {
        try (InputStream in = input) {
            in.readAllBytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
