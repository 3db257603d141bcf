// Stand-in for androidx.viewpager: only the holder of the PageTransformer interface; no pager view.
package androidx.viewpager.widget;

import android.view.View;

public class ViewPager {

    /** Called for each page with its position relative to the centre (0 = centred). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
