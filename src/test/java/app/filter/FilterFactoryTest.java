/*
 * Checks the filter helpers: every FilterFactory type builds, FilterPresets renders one preview
 * per preset at the input's size, and ThumbnailLoader hands square previews to onThumbnailsReady
 * on the main thread. The last test polls, idling the main looper, because delivery is
 * asynchronous.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Every type builds, reading its curve file, the launcher icon or the lookup image. */
    @Test
    public void createFilterBuildsEveryType() {
        for (FilterFactory.FilterType type : FilterFactory.FilterType.values()) {
            assertNotNull(type.name(), FilterFactory.createFilter(context, type));
        }
        // A null type throws NullPointerException rather than returning some default filter.
        assertThrows(NullPointerException.class, () -> FilterFactory.createFilter(context, null));
    }

    @Test
    public void renderPresetPreviewsGivesOneBitmapPerPresetOfTheInputSize() {
        Bitmap input = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        List<Bitmap> previews = FilterPresets.renderPresetPreviews(context, input);
        assertEquals(FilterPresets.presets.size(), previews.size());
        for (Bitmap preview : previews) {
            // Each preview is a new bitmap, not the input handed back.
            assertNotSame(input, preview);
            assertEquals(30, preview.getWidth());
            assertEquals(20, preview.getHeight());
        }
    }

    /** The previews are rendered from an 80 dp square and arrive on the main thread. */
    @Test
    public void loadThumbnailsDeliversPreviewsOnTheMainThread() throws Exception {
        final Thread[] thread = new Thread[1];
        final List<?>[] delivered = new List<?>[1];
        // The anonymous subclass records the calling thread and the list into one-slot arrays,
        // because locals captured by an inner class must be effectively final.
        new ThumbnailLoader(context) {
            @Override
            public void onThumbnailsReady(List<Bitmap> thumbnails) {
                thread[0] = Thread.currentThread();
                delivered[0] = thumbnails;
            }
        }.loadThumbnails(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        // Polls up to 500 times at 20 ms, about 10 s, idling the main looper each turn so that a
        // delivery posted there can run.
        for (int i = 0; i < 500 && delivered[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertEquals(FilterPresets.presets.size(), delivered[0].size());
        // The input is 400x300, yet every preview is dpToPx(80) on both sides, so the input's
        // shape is not kept.
        int side = ThumbnailLoader.dpToPx(80);
        for (Object preview : delivered[0]) {
            assertEquals(side, ((Bitmap) preview).getWidth());
            assertEquals(side, ((Bitmap) preview).getHeight());
        }
    }
}
