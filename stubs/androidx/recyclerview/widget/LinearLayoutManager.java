// Stand-in for androidx.recyclerview's LinearLayoutManager: the items in one scrolling row or
// column, or (with spanCount > 1, see GridLayoutManager) in rows of spanCount equal-width cells.
// reverseLayout is not supported (the project passes false).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    /**
     * Unlike the real manager, which places child views itself as they scroll into view, this stub
     * wraps every item at once in nested LinearLayouts inside a ScrollView or
     * HorizontalScrollView.
     */
    @Override
    View arrange(RecyclerView parent, List<View> items) {
        Context context = parent.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            View item = items.get(i);
            if (spanCount == 1) {
                list.addView(item);
                continue;
            }
            if (i % spanCount == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(spanCount);
                list.addView(row);
            }
            row.addView(item);
            LinearLayout.LayoutParams cell = (LinearLayout.LayoutParams) item.getLayoutParams();
            cell.width = 0;
            cell.weight = 1;
        }
        if (orientation == HORIZONTAL) {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.addView(list);
            return scroll;
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }
}
