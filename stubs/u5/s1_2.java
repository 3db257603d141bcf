// Stand-in for the GPU image filter library (shaders not run): tone curve filter.
package u5;

import java.io.IOException;
import java.io.InputStream;

public class s1_2 extends c0_2 {
    /** Loads a curve file: reads the stream to its end and closes it; the curves are not parsed. */
    public void E(InputStream input) {
        try (InputStream in = input) {
            in.readAllBytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
