package task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import app.filter.BitmapUtils;
import creatives.com.ghostphotoeditor.Activity.EditActivity;
import model.FilterItem;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Gives each filter a thumbnail, the picture at the Uri made small and run through the filter's
 * curve, then hands the list to EditActivity.showFilterList on the main thread.
 */
public class LoadFiltersTask extends AsyncTask<Void, Void, ArrayList<FilterItem>> {
    /**
     * Longer side of a thumbnail, in dp.
     */
    private static final int THUMBNAIL_SIZE = 80;
    private final Context context;
    private final EditActivity activity;
    private final Uri uri;
    private final ArrayList<FilterItem> items;

    public LoadFiltersTask(Context context, EditActivity activity, Uri uri, ArrayList<FilterItem> items) {
        this.context = context;
        this.activity = activity;
        this.uri = uri;
        this.items = items;
    }

    @Override
    protected ArrayList<FilterItem> doInBackground(Void... params) {
        Bitmap small = BitmapUtils.loadBitmapFromUri(uri, context, BitmapUtils.dpToPixels(context, THUMBNAIL_SIZE));
        for (FilterItem item : items) {
            GPUImageToneCurveFilter curve = new GPUImageToneCurveFilter();
            try {
                curve.setFromCurveFileInputStream(context.getAssets().open(item.getAssetPath()));
            } catch (IOException e) {
                // No curve file: the thumbnail is the plain picture.
                e.printStackTrace();
            }
            GPUImage renderer = new GPUImage(context);
            renderer.setFilter(curve);
            renderer.setImage(small);
            item.setThumbnail(renderer.getBitmapWithFilterApplied());
        }
        return items;
    }

    @Override
    protected void onPostExecute(ArrayList<FilterItem> result) {
        activity.showFilterList(result);
    }
}
