/*
 * Fixes the ordered list of filter presets and renders a preview bitmap for each. The static block
 * fills the list once, at class load. renderPresetPreviews walks the list in order, asks
 * FilterFactory for a fresh filter for each item and runs it on one shared GPUImage. The list is
 * public and mutable, so changing it changes which previews are rendered and in what order.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterPresets             {

    /**
     * Each index here matches the index of the preview returned by renderPresetPreviews.
     */
    public static List<FilterItem> presets = new ArrayList<>();

    static {
        presets.clear();
        // Every item has the same name string, so items are told apart only by their type.
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_AIMEI,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_DANHUANG,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_DANLAN,0));

        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_FUGU,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_GAOLENG,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_HUAIJIU,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_JIAOPIAN,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_KEAI,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_LOMO,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_MORENJIAQIANG,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_NUANXIN,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_QINGXIN,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_RIXI,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.ACV_WENNUAN,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.COLOR_BALANCE,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.SATURATION,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.VIGNETTE,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.SHARPEN,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.EMBOSS,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.EXPOSURE,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.CONTRAST,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.GAMMA,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.HIGHLIGHT_SHADOW,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.HUE,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.WHITE_BALANCE,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.SMOOTH_TOON,0));
        presets.add(new FilterItem("new", FilterFactory.FilterType.INVERT,0));
    }

    /**
     * Returns one bitmap per preset, in list order. One GPUImage is shared across the loop, but
     * each item gets a newly created filter. This runs on the background thread of ThumbnailLoader.
     */
    public static List<Bitmap> renderPresetPreviews(Context context, Bitmap bitmap) {
        List<Bitmap> result = new ArrayList<>();
        GPUImage fm = new GPUImage(context);
        for (FilterItem item : presets) {
            // Drops the previous image before the next filter and image are set.
            fm.deleteImage();
            GPUImageFilter filter = FilterFactory.createFilter(context, item.getType());
            fm.setFilter(filter);
            // The same source bitmap is set for every item, so all previews start from identical
            // input.
            fm.setImage(bitmap);
            result.add(fm.getBitmapWithFilterApplied());
        }
        return result;
    }
}
