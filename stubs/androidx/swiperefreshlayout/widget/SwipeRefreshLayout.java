// Stand-in for androidx.swiperefreshlayout: a FrameLayout that calls its OnRefreshListener when
// a touch is dragged down by at least 64dp and let go. No spinner is drawn (the colours are kept
// unused), and the drag counts whether or not the content is scrolled to its top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    /** Told when the user asks for a refresh by dragging down. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Accepted for the real API; there is no spinner to colour. */
    public void setColorSchemeColors(int... colors) {
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Watches every touch on the way to the children; keeps the gesture even if none takes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (action == MotionEvent.ACTION_UP && !refreshing && listener != null
                && event.getY() - downY >= 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
            listener.onRefresh();
        }
        boolean handled = super.dispatchTouchEvent(event);
        return handled || action == MotionEvent.ACTION_DOWN;
    }
}
