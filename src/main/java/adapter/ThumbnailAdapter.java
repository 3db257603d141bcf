package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.creative.lion.photo.editor.R;

import java.util.List;

/**
 * The editor's preset thumbnails for HListView: one image per thumbnail, the selected one on a
 * grey background.
 */
public class ThumbnailAdapter extends BaseAdapter {
    private final Context context;
    private final List<Bitmap> thumbnails;
    private int selectedPosition;

    /**
     * The background is the picture the thumbnails were made from; only the thumbnails are shown.
     */
    public ThumbnailAdapter(Context context, List<Bitmap> thumbnails, Bitmap background) {
        this.context = context;
        this.thumbnails = thumbnails;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Redraws the list, so the mark follows the selected position.
     */
    public void notifyItemChanged(int position) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return thumbnails.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbnails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_thumbnail, parent, false);
        ((ImageView) view.findViewById(R.id.thumbnail_image)).setImageBitmap(thumbnails.get(position));
        view.setBackgroundColor(position == selectedPosition ? Color.GRAY : Color.TRANSPARENT);
        return view;
    }
}
