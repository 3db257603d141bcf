package model;

import android.graphics.Bitmap;

/**
 * One entry of the filter list: its name and curve asset path from raw/filter.json, its
 * thumbnail, and whether it is the selected one.
 */
public class FilterItem {
    private String name;
    private String assetPath;
    private Bitmap thumbnail;
    private Bitmap preview;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
