/*
 * Crops the input to an 80 dp square thumbnail and renders every filter preset over it on an
 * AsyncTask. The previews go to the subclass's onThumbnailsReady on the main thread, in preset
 * order.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;

import creatives.com.ghostphotoeditor.Utils.FilterApplication;

import java.util.List;

public abstract class ThumbnailLoader {
    public Context context;

    public ThumbnailLoader(Context context) {
        this.context = context;
    }

    /**
     * Rounds half up, so 80 dp at density 2.0 gives 160, and at density 1.5 gives 120.
     */
    public static int dpToPx(int dp) {
        float density = FilterApplication.instance.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void loadThumbnails(Bitmap raw) {
        int cropDimension = dpToPx(80);
        raw = ThumbnailUtils.extractThumbnail(raw, cropDimension, cropDimension);
        // Each call starts a new task, and an AsyncTask can be executed only once.
        new ThumbnailTask().execute(raw);
    }

    public abstract void onThumbnailsReady(List<Bitmap> thumbnails);

    private class ThumbnailTask extends AsyncTask<Bitmap, Void, List<Bitmap>> {
        @Override
        protected List<Bitmap> doInBackground(Bitmap... params) {
            return FilterPresets.renderPresetPreviews(context, params[0]);
        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmaps) {
            onThumbnailsReady(bitmaps);
        }
    }
}
