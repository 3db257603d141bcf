/*
 * Robolectric tests that walk the photo flow from screen to screen. picture() writes a
 * solid-colour PNG and returns its file Uri. start() launches an activity with that Uri as intent
 * data, and next() checks which activity was started with the same Uri. The screens share state
 * through static fields: EraserActivity.erasedBitmap, EditModeStore's mode and bitmap, and
 * SharedSelection. Each test therefore sets or creates that state before starting the screen that
 * reads it, for example by starting EraserActivity before FeatherActivity.
 */
package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.creative.lion.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import app.filter.BitmapUtilsTest;
import app.filter.SharedSelection;
import state.EditModeStore;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {
    /**
     * The alpha byte is 0xFF, so untouched pixels are fully opaque. An erased pixel is then told
     * apart by alpha 0, and an untouched one by exact equality with this value.
     */
    private static final int COLOR = 0xFF3366CC;

    /** A 200x100 picture; the 320 px wide test screen fits it to 320x160. */
    private static Uri picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        // PNG is lossless, so the decoded pixels compare exactly equal to COLOR.
        return Uri.fromFile(new File(BitmapUtilsTest.save(bitmap, Bitmap.CompressFormat.PNG)));
    }

    private static <T extends Activity> T start(Class<T> type, Uri uri) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and are laid out when this returns.
        return Robolectric.buildActivity(type, new Intent().setData(uri)).setup().get();
    }

    private static void next(Activity from, Class<?> type, Uri uri) {
        // If nothing was started this is null, and the next line fails with a NullPointerException
        // instead of an assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(uri, intent.getData());
    }

    private static void touch(View view, int action, float x, float y) {
        // The event goes straight to the view, so x and y are in the view's own coordinates. The
        // zeros are the down time, the event time and the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static Bitmap shown(View view) {
        // Both casts assume an ImageView holding a BitmapDrawable; any other view or drawable
        // throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    /** Releases the slider at progress; returns the picture shown. */
    private static Bitmap release(FeatherActivity feather, int progress) {
        SeekBar bar = feather.findViewById(R.id.seekbar);
        bar.setProgress(progress);
        // setProgress from code does not end a touch, so the listener is read from SeekBar's
        // private field and told that tracking stopped, as when a finger lifts.
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(bar, "mOnSeekBarChangeListener").onStopTrackingTouch(bar);
        return shown(feather.findViewById(R.id.main_img));
    }

    /** Returns what AddBackgroundActivity hands to EditActivity. */
    private static Bitmap handedOn(Uri uri) {
        Activity add = start(AddBackgroundActivity.class, uri);
        assertTrue(add.isFinishing());
        next(add, EditActivity.class, uri);
        // The bitmap is read from EditModeStore's static store, not from the intent.
        return EditModeStore.getBitmap();
    }

    @Test
    public void eraserErasesAndDoneOpensFeather() throws Exception {
        Uri uri = picture();
        EraserActivity eraser = start(EraserActivity.class, uri);
        View image = eraser.findViewById(R.id.eraser_image);
        Bitmap bitmap = EraserActivity.erasedBitmap;
        // assertSame shows the view displays the static bitmap itself, so erasing it in place
        // changes what is on screen. 200x100 scaled to 320 wide gives 320x160, with its centre at
        // (160, 80).
        assertSame(bitmap, shown(image));
        assertEquals(320, bitmap.getWidth());
        assertEquals(COLOR, bitmap.getPixel(160, 80));

        // A touch at the view's centre must clear the centre pixel while the corner keeps its
        // colour, so the eraser works on a region, not the whole image.
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f);
        assertEquals(0, Color.alpha(bitmap.getPixel(160, 80)));
        assertEquals(COLOR, bitmap.getPixel(0, 0));

        eraser.findViewById(R.id.btn_done).performClick();
        next(eraser, FeatherActivity.class, uri);
    }

    @Test
    public void backFromFeatherLeavesTheEraserWorking() throws Exception {
        Uri uri = picture();
        ActivityController<EraserActivity> controller = Robolectric.buildActivity(EraserActivity.class, new Intent().setData(uri)).setup();
        EraserActivity eraser = controller.get();
        View image = eraser.findViewById(R.id.eraser_image);
        // These steps imitate going to FeatherActivity and pressing back: the eraser is paused and
        // stopped, a feather screen is opened, backed out of and destroyed, then the eraser
        // restarts and resumes.
        eraser.findViewById(R.id.btn_done).performClick();
        controller.pause().stop();
        ActivityController<FeatherActivity> first = Robolectric.buildActivity(FeatherActivity.class, new Intent().setData(uri)).setup();
        first.get().findViewById(R.id.btn_back).performClick();
        first.pause().stop().destroy();
        controller.restart().resume();

        // The view found before the round trip is reused, so the same view must still take touches
        // afterwards.
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 2f, image.getHeight() / 2f);
        assertEquals(0, Color.alpha(shown(image).getPixel(160, 80)));
        eraser.findViewById(R.id.btn_done).performClick();
        FeatherActivity feather = start(FeatherActivity.class, uri);
        // Runs whatever was posted to the main looper before the shown picture is read.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap next = shown(feather.findViewById(R.id.main_img));
        assertEquals(0, Color.alpha(next.getPixel(160, 80)));
        assertEquals(COLOR, next.getPixel(0, 0));
    }

    @Test
    public void featherSoftensMovesAndSavesToTheEditor() throws Exception {
        Uri uri = picture();
        EditModeStore.setEditMode("Erase");
        start(EraserActivity.class, uri);
        Bitmap erased = EraserActivity.erasedBitmap;
        FeatherActivity feather = start(FeatherActivity.class, uri);
        Bitmap soft = release(feather, 10);
        // Pixel (0, 80) sits on the left edge of the picture. After a release at 10 its alpha must
        // be lower than in the erased bitmap.
        assertTrue(Color.alpha(soft.getPixel(0, 80)) < Color.alpha(erased.getPixel(0, 80)));
        // Radius 0 throws, so a release at 0 shows the picture as it is.
        assertThrows(IllegalArgumentException.class, () -> feather.applyFeather(erased, 0));
        assertSame(erased, release(feather, 0));
        // The release is repeated so that soft is the bitmap shown last, the one that save must
        // hand on.
        soft = release(feather, 10);
        View image = feather.findViewById(R.id.main_img);
        touch(image, MotionEvent.ACTION_DOWN, 5, 5);
        touch(image, MotionEvent.ACTION_MOVE, 25, 35);
        // The drag from (5, 5) to (25, 35) must move the image by its delta, (20, 30).
        assertEquals(20f, image.getTranslationX(), 0.01f);
        assertEquals(30f, image.getTranslationY(), 0.01f);

        feather.findViewById(R.id.save_image_btn).performClick();
        next(feather, AddBackgroundActivity.class, uri);
        // assertSame requires the exact feathered bitmap object to reach EditActivity.
        assertSame(soft, handedOn(uri));

        feather.findViewById(R.id.btn_back).performClick();
        assertTrue(feather.isFinishing());
    }

    @Test
    public void featherSoftensWhenTheMaskCannotLoad() throws Exception {
        Uri uri = picture();
        start(EraserActivity.class, uri);
        Bitmap erased = EraserActivity.erasedBitmap;
        // Deleting the file means nothing can be read from the Uri. Softening must still happen,
        // measured against EraserActivity.erasedBitmap.
        assertTrue(new File(uri.getPath()).delete());
        Bitmap soft = release(start(FeatherActivity.class, uri), 10);
        assertTrue(Color.alpha(soft.getPixel(0, 80)) < Color.alpha(erased.getPixel(0, 80)));
    }

    @Test
    public void addModeHandsThePictureToTheEditor() throws Exception {
        Uri uri = picture();
        EditModeStore.setEditMode("Add");
        // No eraser runs here, so in Add mode the bitmap handed on is built from the picture at
        // the Uri: 320 wide, with the centre colour kept.
        Bitmap bitmap = handedOn(uri);
        assertEquals(320, bitmap.getWidth());
        assertEquals(COLOR, bitmap.getPixel(160, 80));
    }

    @Test
    public void photoFrameShowsTheSelectedFrame() {
        SharedSelection.setSelected(R.drawable.frame3);
        // The frame screen gets a null Uri; the chosen frame comes only from SharedSelection.
        View frame = start(Photo_Frame_Activity.class, null).findViewById(R.id.photo_frame_image);
        assertEquals(R.drawable.frame3, shadowOf(((ImageView) frame).getDrawable()).getCreatedFromResId());
    }
}
