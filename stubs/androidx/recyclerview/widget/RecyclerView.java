// Stand-in for androidx.recyclerview: creates and binds a view for every item at once (no
// recycling) and shows them all inside a scroll view, in the layout manager's arrangement. The
// whole list is rebuilt on notifyDataSetChanged and notifyItemChanged. No animations, no
// item view types (onCreateViewHolder always gets 0).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the shown views with a fresh view per item; shows nothing without both parts. */
    void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        List<View> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.createAndBind(this, i));
        }
        addView(layoutManager.arrange(this, items));
    }

    /** Makes and binds the item views of a RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        /** Rebuilds the whole list, like notifyDataSetChanged. */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        View createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Decides how the item views are arranged. */
    public abstract static class LayoutManager {

        /** Returns a view holding all the item views, in order. */
        abstract View arrange(RecyclerView parent, List<View> items);
    }
}
