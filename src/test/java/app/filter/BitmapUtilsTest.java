/*
 * Checks BitmapUtils' decoding, trimming and scaling under Robolectric. Each test builds a picture
 * in memory, writes it to a temp file with save where a path is needed, and compares the size and
 * sample pixels of what comes back. The tests share no state; save and assertSize are their only
 * common helpers.
 */
package app.filter;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /**
     * Writes at quality 100 to a temp file that is deleted when the JVM exits, and returns its
     * path so decodeSampledBitmap and ExifInterface can open it.
     */
    public static String save(Bitmap bitmap, Bitmap.CompressFormat format) throws Exception {
        File file = File.createTempFile("pic", null);
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file.getPath();
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Compares "WxH" strings so that a failure shows both dimensions at once.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void exifRotation90TurnsThePicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Paints the left 20x20 square red; the right half stays blue.
        for (int x = 0; x < 20; x++) for (int y = 0; y < 20; y++) picture.setPixel(x, y, Color.RED);
        String path = save(picture, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(path);
        // Puts the orientation tag into the saved file, so the rotation can only come from
        // decodeSampledBitmap reading the EXIF data back.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();

        Bitmap turned = BitmapUtils.decodeSampledBitmap(path, 100);
        // The 40x20 picture turned by 90 degrees becomes 20x40; the limit of 100 is above both
        // sides, so nothing is sampled down.
        assertSize(20, 40, turned);
        // Turned clockwise: the red left half is now on top.
        assertTrue(Color.red(turned.getPixel(10, 5)) > 200);
    }

    @Test
    public void decodeSamplesDownToReqWidthOrFailsToNull() throws Exception {
        // White even columns: only a sample size of 4 gives 100x50 all white (columns 2, 6, ...).
        Bitmap stripes = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x += 2) for (int y = 0; y < 200; y++) stripes.setPixel(x, y, Color.WHITE);
        Bitmap sampled = BitmapUtils.decodeSampledBitmap(save(stripes, Bitmap.CompressFormat.PNG), 100);
        assertSize(100, 50, sampled);
        // Checks one whole row: any dark column would mean a sample size other than 4, or a blend
        // from scaling.
        for (int x = 0; x < 100; x++) assertEquals(Color.WHITE, sampled.getPixel(x, 10));

        String tall = save(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888), Bitmap.CompressFormat.PNG);
        // The 600 pixel side is brought down to 100 and the 300 side to 50, so the limit applies
        // to the longer side, not just the width.
        assertSize(50, 100, BitmapUtils.decodeSampledBitmap(tall, 100));
        // A limit above both sides returns the picture at its own size, with no upscaling.
        assertSize(300, 600, BitmapUtils.decodeSampledBitmap(tall, 1000));

        // A missing file gives null instead of an exception.
        assertNull(BitmapUtils.loadBitmapFromUri(Uri.fromFile(new File("/nonexistent.png")), RuntimeEnvironment.getApplication(), 100));
    }

    @Test
    public void trimCropsToNonTransparentPixelsOrGivesNull() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has nothing to keep, so the result is null.
        assertNull(BitmapUtils.trimTransparentBorders(bitmap));
        bitmap.setPixel(2, 3, Color.RED);
        // Alpha 1 still counts as visible, so the bounds run over x 2..5 and y 3..7, which gives
        // 4x5.
        bitmap.setPixel(5, 7, 0x01000000);
        assertSize(4, 5, BitmapUtils.trimTransparentBorders(bitmap));
    }

    @Test
    public void scaleToFitBranches() {
        // w, h -> w, h in a 100x80 box, one case per branch
        int[][] cases = {{200, 100, 100, 50}, {200, 180, 88, 80}, {50, 100, 40, 80},
                {60, 40, 100, 66}, {20, 40, 40, 80}, {28, 40, 56, 80}};
        // Smaller pictures are enlarged to touch the box too: 60x40 grows by 100/60 to 100x66
        // (66.67 cut down), and 28x40 grows by 2 to 56x80 because its height fills first.
        for (int[] c : cases) {
            assertSize(c[2], c[3], BitmapUtils.scaleToFit(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888), 100, 80));
        }
    }
}
