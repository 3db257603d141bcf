/*
 * Drives EditActivity through its panels under Robolectric. setUp writes a 200x150 red photo, puts
 * it in EditModeStore and launches the editor with the file's Uri. Helpers find and count list
 * items, read the bitmap an ImageView shows, and count text stickers on the canvas; await polls
 * for asynchronous results. Tests cover text stickers, save, share, the filter list, effect
 * presets, the eraser, opacity and the deselection of stickers.
 */
package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.creative.lion.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import creatives.com.ghostphotoeditor.View.ImageTouchView;
import sticker.ImageStickerView;
import sticker.TextStickerView;
import state.EditModeStore;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private ActivityController<EditActivity> editor;
    private EditActivity a;
    private Bitmap photo;

    @Before
    public void setUp() throws Exception {
        photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor takes its picture from EditModeStore; filters later checks this very instance
        // with assertSame.
        EditModeStore.setBitmap(photo);
        editor = Robolectric.buildActivity(EditActivity.class, new Intent().setData(Uri.fromFile(file))).setup();
        a = editor.get();
        // Runs the main-thread work posted during startup before any test begins.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 s, idling the main looper each turn.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Item view i of a RecyclerView or HListView stand-in (scroll view, row, items). */
    private View item(int listId, int i) {
        ViewGroup list = a.findViewById(listId);
        return ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    private int count(int listId) {
        ViewGroup list = a.findViewById(listId);
        // A list with no child yet counts as 0, so await can poll before the list is filled.
        return list.getChildCount() == 0 ? 0 : ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildCount();
    }

    private File dir(String type) {
        // The folder named after the app under a public directory, where save and share write
        // their files.
        return new File(Environment.getExternalStoragePublicDirectory(type), a.getString(R.string.app_name));
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    private int stickers() {
        ViewGroup canvas = a.findViewById(R.id.relative);
        int n = 0;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            // Counts only TextStickerView children; image stickers and other views are skipped.
            if (canvas.getChildAt(i) instanceof TextStickerView) n++;
        }
        return n;
    }

    /** Effect button, then a tap on preset 2: the filtered background goes into `back`. */
    private ImageTouchView applyPreset() throws InterruptedException {
        click(R.id.imb_effect);
        // Waits for all 27 preset previews before tapping one, since they are rendered
        // asynchronously.
        await(() -> count(R.id.list_filter) == 27);
        item(R.id.list_filter, 2).performClick();
        idle();
        return a.findViewById(R.id.back);
    }

    @Test
    public void text() {
        click(R.id.image_text);
        // The first sticker gets id 1, which TextStickerView also uses as its view id.
        TextStickerView sticker = a.findViewById(1);
        assertSame(a.findViewById(R.id.relative), sticker.getParent());
        // A new sticker starts out selected, so its border is set.
        assertNotNull(sticker.editText.getBackground());
        sticker.editText.setText("Hi");
        assertTrue(sticker.editText.isShown());
        item(R.id.recyclerview_color, 4).findViewById(R.id.text_sticker_color).performClick();
        // Colour item 4 sets the text to colorValues[4].
        assertEquals(Color.parseColor(a.colorValues[4]), sticker.editText.getCurrentTextColor());
        TextView font = item(R.id.recyclerview_background, 3).findViewById(R.id.text_font_style);
        font.performClick();
        assertSame(font.getTypeface(), sticker.editText.getTypeface());
        // A second text tap deselects the first sticker, removing its border, and adds another,
        // which makes 2.
        click(R.id.image_text);
        assertNull(sticker.editText.getBackground());
        assertEquals(2, stickers());
        click(R.id.relative);
        // A tap on the canvas leaves one sticker, and it is the first one, the one holding "Hi".
        assertEquals(1, stickers());
        assertSame(sticker, a.findViewById(1));
    }

    @Test
    public void save() {
        click(R.id.imb_save);
        String[] names = dir(Environment.DIRECTORY_PICTURES).list();
        assertEquals(1, names.length);
        // Exactly one file, named Photo_ plus digits and .png, so each save writes a single new
        // file.
        assertTrue(names[0].matches("Photo_\\d+\\.png"));
        assertEquals("Image Save Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAfterEffectPanel() throws Exception {
        click(R.id.imb_effect);
        click(R.id.imb_share);
        Intent chooser = null;
        // Sleeps without idling for up to 5 s until a chooser has been started; the shared file
        // must then be in the Documents folder and not be empty.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            chooser = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(dir(Environment.DIRECTORY_DOCUMENTS), new File(stream.getPath()).getParentFile());
        assertTrue(new File(stream.getPath()).length() > 0);
    }

    @Test
    public void shareWithoutItsFolderSaysSo() throws Exception {
        // A link to nowhere: the folder does not exist and cannot be made.
        Files.createSymbolicLink(dir(Environment.DIRECTORY_DOCUMENTS).toPath(), Paths.get("/nonexistent"));
        click(R.id.imb_share);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Can't create directory to save image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filters() throws Exception {
        click(R.id.imb_filter);
        // The filter panel fills its list with four entries, each with a name and a thumbnail.
        await(() -> count(R.id.rcv_list) == 4);
        String[] names = {"Normal", "Aimei", "Lomo", "Qingxin"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) item(R.id.rcv_list, i).findViewById(R.id.filter_name)).getText());
            assertNotNull(((ImageView) item(R.id.rcv_list, i).findViewById(R.id.filter_thumbnail)).getDrawable());
        }
        item(R.id.rcv_list, 2).performClick();
        await(() -> shown(R.id.zoom_image) != photo);
        // The Lomo result is a new bitmap, but the centre of the red photo stays red.
        assertEquals(Color.RED, shown(R.id.zoom_image).getPixel(100, 75));
        item(R.id.rcv_list, 0).performClick();
        // Normal shows the original instance itself, not a filtered copy.
        assertSame(photo, shown(R.id.zoom_image));
    }

    @Test
    public void effect() throws Exception {
        click(R.id.imb_effect);
        // The 25 effect rows are there at once, whereas the 27 previews arrive later.
        assertEquals(25, count(R.id.rcv_effect));
        await(() -> count(R.id.list_filter) == 27);
        View first = item(R.id.list_filter, 0);
        item(R.id.rcv_effect, 1).findViewById(R.id.bg_row_image).performClick();
        // Tapping effect row 1 rebuilds the preview list, so item view 0 is replaced.
        await(() -> item(R.id.list_filter, 0) != first);
        ImageTouchView back = applyPreset();
        assertEquals(View.VISIBLE, back.getVisibility());
        // The preset lands in back at alpha 0.65 and keeps the photo's 200x150 size.
        assertEquals(0.65f, back.getAlpha(), 1e-6);
        assertEquals(200, shown(R.id.back).getWidth());
        assertEquals(150, shown(R.id.back).getHeight());
    }

    @Test
    public void effectWorksWhenTheEditorOpensAgain() throws Exception {
        // Leaves and destroys the first editor, then opens a new one with the same intent, so
        // state left by the first must not break the effect panel in the second.
        a.onBackPressed();
        editor.pause().stop().destroy();
        a = Robolectric.buildActivity(EditActivity.class, a.getIntent()).setup().get();
        idle();
        effect();
    }

    @Test
    public void eraser() throws Exception {
        ImageTouchView back = applyPreset();
        click(R.id.imb_eraser);
        SeekBar bar = a.findViewById(R.id.opacity_eraseimageview);
        assertEquals(View.VISIBLE, bar.getVisibility());
        Matrix inverse = new Matrix();
        back.getImageMatrix().invert(inverse);
        int[] alpha = new int[3];
        int[] progress = {100, 50, 0};
        for (int i = 0; i < 3; i++) {
            bar.setProgress(progress[i]);
            // Touch points x = 40, 100 and 160 at y = 100 are in view coordinates; the inverse
            // image matrix maps them to bitmap pixels for reading alpha.
            float[] p = {40 + 60 * i, 100};
            back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
            inverse.mapPoints(p);
            alpha[i] = Color.alpha(shown(R.id.back).getPixel((int) p[0], (int) p[1]));
        }
        assertEquals(0, alpha[0]);
        assertTrue(alpha[1] > 0 && alpha[1] < 255);
        // Progress 100 erases fully, 50 partly and 0 not at all.
        assertEquals(255, alpha[2]);
    }

    @Test
    public void opacity() {
        View back = a.findViewById(R.id.back);
        ((SeekBar) a.findViewById(R.id.opacity_imageview)).setProgress(51);
        assertEquals(51, ((ImageView) a.findViewById(R.id.frame)).getImageAlpha());
        // Progress 51 sets the frame's image alpha to 51 and back's alpha to 51 / 255 = 0.2.
        assertEquals(0.2f, back.getAlpha(), 1e-6);
    }

    @Test
    public void showFilterPanelReloadsOnlyWithoutAList() throws Exception {
        View bottom = a.findViewById(R.id.rl_Bottom);
        RecyclerView list = a.findViewById(R.id.rcv_list);
        bottom.setVisibility(View.VISIBLE);
        click(R.id.imb_filter);
        // The first load shows one dialog while the thumbnails render.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        await(() -> count(R.id.rcv_list) == 4);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        click(R.id.imb_filter);
        list.setAdapter(null);
        click(R.id.imb_filter);
        // With the adapter cleared, a click puts back the same adapter instead of loading again.
        assertSame(adapter, list.getAdapter());
        bottom.setVisibility(View.GONE);
        list.setAdapter(null);
        click(R.id.imb_filter);
        assertSame(adapter, list.getAdapter());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // Even with the panel hidden and the adapter cleared, a click shows the panel and reuses
        // the adapter, so only the first load ever showed a dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(4, count(R.id.rcv_list));
    }

    @Test
    public void deselectStickersKeepsImageStickers() {
        ViewGroup canvas = a.findViewById(R.id.relative);
        ImageStickerView image = new ImageStickerView(a);
        image.setId(50);
        canvas.addView(image);
        click(R.id.image_text);
        a.onBackPressed();
        assertSame(canvas, image.getParent());
        // Back removes the text sticker but leaves the image sticker on the canvas.
        assertEquals(0, stickers());
    }

    @Test
    public void onFilterSelectedIgnoresPositionsOutOfRange() {
        Bitmap other = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        ((ImageView) a.findViewById(R.id.zoom_image)).setImageBitmap(other);
        a.onFilterSelected(-1, 3);
        // With 3 filters, -1 and 3 both lie outside 0..2, so the shown bitmap stays the one set
        // just before.
        a.onFilterSelected(3, 3);
        assertSame(other, shown(R.id.zoom_image));
    }
}
