/*
 * Exercises CropActivity end to end under Robolectric. setUp writes a 400x300 blue picture with a
 * red corner mark, start launches the screen with that file and the given CropOptions, and loaded
 * waits until the CropImageView holds the decoded bitmap, because loading is asynchronous. Tests
 * then click buttons or send touches and check the crop rectangle, the rotation, pixel colours,
 * the next started intent and the result codes. The edit mode in EditModeStore decides which
 * screen Done opens, so setUp sets it to "Erase" before every test.
 */
package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.creative.lion.photo.editor.R;

import creatives.com.ghostphotoeditor.cropper.CropImageView;
import creatives.com.ghostphotoeditor.cropper.CropOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import state.EditModeStore;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    private File picture;

    /** 400x300 blue, red 40x40 mark top left. */
    @Before
    public void setUp() throws Exception {
        // With "Erase", Done opens EraserActivity; doneInAddModeOpensAddBackground switches it to
        // "Add".
        EditModeStore.setEditMode("Erase");
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        // The clip limits drawColor to the top-left 40x40 square.
        c.clipRect(0, 0, 40, 40);
        c.drawColor(Color.RED);
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the screen as MainActivity does. */
    private CropActivity start(CropOptions options) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("CROP_IMAGE_EXTRA_SOURCE", Uri.fromFile(picture))
                .putExtra("CROP_IMAGE_EXTRA_OPTIONS", options);
        return Robolectric.buildActivity(CropActivity.class, i).setup().get();
    }

    /**
     * Polls up to 500 times at 10 ms, idling the main looper so posted work runs, then asserts, so
     * a timeout fails the test instead of letting it go on.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static CropImageView loaded(CropActivity a) throws Exception {
        CropImageView v = a.findViewById(R.id.cropImageView);
        waitFor(() -> v.getImageBitmap() != null);
        return v;
    }

    private static boolean red(Bitmap b, int x, int y) {
        int c = b.getPixel(x, y);
        return Color.red(c) > 200 && Color.blue(c) < 60;
    }

    /** Drags from image point (x, y) by (dx, dy) image pixels. */
    private static void drag(CropImageView v, float x, float y, float dx, float dy) {
        Bitmap b = v.getImageBitmap();
        // Maps image pixels to view coordinates as a centred fit: the scale is the smaller of the
        // two side ratios, and the leftover space is split evenly as offsets.
        float s = Math.min((float) v.getWidth() / b.getWidth(), (float) v.getHeight() / b.getHeight());
        float ox = (v.getWidth() - b.getWidth() * s) / 2, oy = (v.getHeight() - b.getHeight() * s) / 2;
        for (int i = 0; i < 3; i++) {
            // k is 0 for the first event and 1 after it, while (3 - i) % 3 gives 0, 2, 1, that is
            // DOWN, MOVE, UP, so the touch lands at (x, y), moves by (dx, dy) and lifts there.
            int k = Math.min(i, 1);
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, (3 - i) % 3, ox + (x + k * dx) * s, oy + (y + k * dy) * s, 0));
        }
    }

    @Test
    public void loadsWithSquareWindowAndRatios() throws Exception {
        CropActivity a = start(new CropOptions());
        CropImageView v = loaded(a);
        // The default window is a square of the shorter side, 300, centred on the 400 width: (400
        // - 300) / 2 = 50.
        assertEquals(new Rect(50, 0, 350, 300), v.getCropRect());
        int[] ids = {R.id.rbt_34, R.id.rbt_43, R.id.rbt_916, R.id.rbt_169, R.id.rbt_11};
        float[] ratios = {3f / 4, 4f / 3, 9f / 16, 16f / 9, 1};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            Rect r = v.getCropRect();
            // Only the ratio is checked; the size each button gives is left open.
            assertEquals(ratios[i], (float) r.width() / r.height(), 0.01);
        }
        a.findViewById(R.id.rbt_free).performClick();
        assertFalse(v.isFixAspectRatio());
    }

    @Test
    public void dragMovesAndResizesKeepingRatioUntilFree() throws Exception {
        CropActivity a = start(new CropOptions());
        CropImageView v = loaded(a);
        drag(v, 200, 150, -30, 0);
        // Dragging from inside the window moves all of it: 50 - 30 = 20 and 350 - 30 = 320.
        assertEquals(new Rect(20, 0, 320, 300), v.getCropRect());
        drag(v, 320, 300, -100, -50);
        // Dragging the bottom-right corner by (-100, -50) with the 1:1 ratio fixed gives 200x200,
        // not 200x250.
        assertEquals(new Rect(20, 0, 220, 200), v.getCropRect());
        a.findViewById(R.id.rbt_free).performClick();
        drag(v, 220, 200, -100, -50);
        // Once free, the same drag shrinks each side on its own: 200 - 100 = 100 wide and 200 - 50
        // = 150 high.
        assertEquals(new Rect(20, 0, 120, 150), v.getCropRect());
    }

    @Test
    public void rotateButtonsTurnByNinety() throws Exception {
        CropActivity a = start(new CropOptions());
        CropImageView v = loaded(a);
        a.findViewById(R.id.imb_rotate_left).performClick();
        assertEquals(270, v.getRotatedDegrees());
        // At 270 degrees the bitmap is 300x400 and the top-left mark ends up bottom-left, so (10,
        // 390) is red.
        assertTrue(red(v.getImageBitmap(), 10, 390));
        a.findViewById(R.id.imb_rotate_right).performClick();
        a.findViewById(R.id.imb_rotate_right).performClick();
        // Two right turns from 270 wrap around to 90, so the degrees stay within 0..359; the mark
        // is now top-right.
        assertEquals(90, v.getRotatedDegrees());
        assertTrue(red(v.getImageBitmap(), 290, 10));
    }

    @Test
    public void flipButtonsMirrorThePicture() throws Exception {
        CropActivity a = start(new CropOptions());
        CropImageView v = loaded(a);
        assertTrue(red(v.getImageBitmap(), 10, 10));
        a.findViewById(R.id.imb_flip_horizontal).performClick();
        // Flips build on each other: horizontal moves the mark top-right, and vertical then moves
        // it bottom-right.
        assertTrue(red(v.getImageBitmap(), 390, 10));
        a.findViewById(R.id.imb_flip_vertical).performClick();
        assertTrue(red(v.getImageBitmap(), 390, 290));
    }

    /** Done on a window over the mark's corner; gives the started intent. */
    private Intent done(CropActivity a) throws Exception {
        // The window starts at (20, 20), inside the 40x40 mark, so output pixel (5, 5) is image
        // (25, 25), red, and (50, 100) is image (70, 120), blue.
        loaded(a).setCropRect(new Rect(20, 20, 120, 220));
        a.findViewById(R.id.imb_done_crop).performClick();
        waitFor(a::isFinishing);
        // Done finishes the screen and starts the next one; this returns the intent of that start.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void doneWritesCropAndOpensEraser() throws Exception {
        CropActivity a = start(new CropOptions());
        Intent next = done(a);
        assertEquals(EraserActivity.class.getName(), next.getComponent().getClassName());
        File out = new File(next.getData().getPath());
        // With the default Uri.EMPTY, the crop is written into the cache dir and its file Uri is
        // passed on as the intent's data.
        assertEquals(a.getCacheDir(), out.getParentFile());
        Bitmap b = BitmapFactory.decodeFile(out.getPath());
        assertEquals(100, b.getWidth());
        assertEquals(200, b.getHeight());
        assertTrue(red(b, 5, 5));
        assertFalse(red(b, 50, 100));
    }

    @Test
    public void doneInAddModeOpensAddBackground() throws Exception {
        EditModeStore.setEditMode("Add");
        Intent next = done(start(new CropOptions()));
        assertEquals(AddBackgroundActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeGoesBack() {
        CropActivity a = start(new CropOptions());
        a.findViewById(R.id.imb_home_crop).performClick();
        assertTrue(a.isFinishing());
    }

    private String outputName(Bitmap.CompressFormat format, Uri given) {
        CropOptions o = new CropOptions();
        o.outputCompressFormat = format;
        o.outputUri = given;
        // getOutputUri takes its extension from the compress format, unless a Uri was given, which
        // is kept as it is.
        return start(o).getOutputUri().getLastPathSegment();
    }

    @Test
    public void outputUriFollowsFormatUnlessGiven() {
        assertTrue(outputName(Bitmap.CompressFormat.JPEG, Uri.EMPTY).endsWith(".jpg"));
        assertTrue(outputName(Bitmap.CompressFormat.PNG, Uri.EMPTY).endsWith(".png"));
        assertTrue(outputName(Bitmap.CompressFormat.WEBP_LOSSY, Uri.EMPTY).endsWith(".webp"));
        assertEquals("mine.png", outputName(Bitmap.CompressFormat.JPEG, Uri.parse("file:///x/mine.png")));
    }

    @Test
    public void finishWithResultCodes() {
        CropActivity a = start(new CropOptions());
        // Even with no Uri and no error the result is RESULT_OK with a result parcel, while any
        // error gives 204.
        a.finishWithResult(null, null, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(shadowOf(a).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT"));
        a.finishWithResult(null, new Exception("x"), 1);
        assertEquals(204, shadowOf(a).getResultCode());
    }

    @Test
    public void notAPictureFinishesWith204AndTheError() throws Exception {
        // Overwrites the picture with text so that decoding fails; the screen then finishes on its
        // own, with 204 and the error set in the result.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("not a picture".getBytes());
        }
        CropActivity a = start(new CropOptions());
        waitFor(a::isFinishing);
        assertEquals(204, shadowOf(a).getResultCode());
        Object result = shadowOf(a).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        assertNotNull(ReflectionHelpers.getField(result, "error"));
    }
}
