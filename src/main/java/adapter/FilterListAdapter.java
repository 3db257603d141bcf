/*
 * Turns a list of FilterItem into RecyclerView rows. onCreateViewHolder inflates row_filter_list,
 * and ViewHolder keeps its two views. onBindViewHolder then fills those views from the item at the
 * row's position and attaches a click listener that reports back to the activity. The constructor
 * stores the list it is given by reference, so each bind reads the list's current size and each
 * item's selected flag.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.creative.lion.photo.editor.R;

import java.util.ArrayList;

import creatives.com.ghostphotoeditor.Activity.EditActivity;
import model.FilterItem;

/**
 * The editor's filter list: a row per filter with its thumbnail and name, the selected one on a
 * grey background. A tap calls EditActivity.onFilterSelected.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    private final Context context;
    private final EditActivity activity;
    private final ArrayList<FilterItem> items;

    public FilterListAdapter(Context context, EditActivity activity, ArrayList<FilterItem> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_filter_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FilterItem item = items.get(position);
        holder.thumbnail.setImageBitmap(item.getThumbnail());
        holder.name.setText(item.getName());
        // Both branches set a colour, so a recycled row that was grey for another item is cleared
        // when it shows an unselected one.
        holder.itemView.setBackgroundColor(item.isSelected() ? Color.GRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and it is sent together
                // with the list's current size.
                activity.onFilterSelected(position, getItemCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name;

        ViewHolder(View view) {
            super(view);
            // Both ids must exist in row_filter_list, otherwise findViewById gives null and
            // binding a row throws.
            thumbnail = (ImageView) view.findViewById(R.id.filter_thumbnail);
            name = (TextView) view.findViewById(R.id.filter_name);
        }
    }
}
