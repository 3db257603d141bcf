/*
 * Robolectric tests for the frame grid. start() launches Frame_Main_Acitivity and drains the main
 * looper so that posted work is done. collect() gathers views by id, and at() gives a view's
 * position in the window. The first test checks the card count, the two-per-row layout and each
 * card's image against activity.frameIds, then taps a card. The second test drags down on the
 * swipe layout and checks the refresh handler.
 */
package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.creative.lion.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.filter.SharedSelection;

@RunWith(RobolectricTestRunner.class)
public class FrameGridTest {

    private Frame_Main_Acitivity start() {
        Frame_Main_Acitivity activity = Robolectric.buildActivity(Frame_Main_Acitivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first and parent before children, so the matches come in view-tree order. The grid
     * tests rely on that order matching the item order.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    @Test
    public void gridShowsSixteenFramesTwoToARowAndTapOpensTheFrame() {
        Frame_Main_Acitivity activity = start();
        View grid = activity.findViewById(R.id.Frame_recycle);
        List<View> cards = new ArrayList<>();
        collect(grid, R.id.relative, cards);
        assertEquals(16, cards.size());
        for (int i = 0; i < 16; i++) {
            // first is the card that starts i's row, i - i % 2; for i = 5 that is card 4.
            int[] xy = at(cards.get(i)), first = at(cards.get(i - i % 2));
            // An odd card must share its row start's top edge and sit to its right.
            if (i % 2 == 1) assertTrue(first[1] == xy[1] && first[0] < xy[0]);
            // The card two places back is in the row above, so its top edge is higher (a smaller
            // y).
            if (i >= 2) assertTrue(at(cards.get(i - 2))[1] < xy[1]);
            List<View> images = new ArrayList<>();
            collect(cards.get(i), R.id.imgview, images);
            Drawable shown = ((ImageView) images.get(0)).getDrawable();
            // The cast unboxes the Integer so the ids are compared as numbers.
            assertEquals((int) activity.frameIds.get(i), shadowOf(shown).getCreatedFromResId());
        }

        // Card index 2 is the third frame, which is why the expected selection is
        // R.drawable.frame3.
        cards.get(2).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Photo_Frame_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.frame3, SharedSelection.getSelected());
    }

    @Test
    public void dragDownCallsRefreshWhichStopsTheSpinner() {
        Frame_Main_Acitivity activity = start();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        int[] xy = at(swipe);
        // The point is 20 px inside the layout's top-left corner, in window coordinates, because
        // the events enter through the activity's window.
        float x = xy[0] + 20, y = xy[1] + 20;
        // The drag is 100 dp converted to pixels, past the 64 dp needed by the SwipeRefreshLayout
        // stub.
        float drag = 100 * activity.getResources().getDisplayMetrics().density;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y + drag, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y + drag, 0));
        // The first log under tag "data" must be the handler's "Refresh". Because the stub sets
        // refreshing to true before calling the handler, the next assert checks that the handler
        // cleared it.
        assertEquals("Refresh", ShadowLog.getLogsForTag("data").get(0).msg);
        assertFalse(swipe.isRefreshing());
    }
}
