package task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import app.filter.BitmapUtils;
import creatives.com.ghostphotoeditor.Activity.EditActivity;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Runs a filter on the picture at the Uri and hands the result to EditActivity.showResultImage on
 * the main thread.
 */
public class ApplyFilterTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Longer side the picture is loaded at, in pixels.
     */
    private static final int MAX_SIZE = 1024;
    private final Context context;
    private final EditActivity activity;
    private final Uri uri;
    private final GPUImageFilter filter;

    public ApplyFilterTask(Context context, EditActivity activity, Uri uri, GPUImageFilter filter) {
        this.context = context;
        this.activity = activity;
        this.uri = uri;
        this.filter = filter;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        GPUImage renderer = new GPUImage(context);
        renderer.setFilter(filter);
        renderer.setImage(BitmapUtils.loadBitmapFromUri(uri, context, MAX_SIZE));
        return renderer.getBitmapWithFilterApplied();
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        activity.showResultImage(result);
    }
}
