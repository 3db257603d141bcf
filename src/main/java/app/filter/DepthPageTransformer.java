package app.filter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Hinges pages at their shared edge, rotating up to 90 degrees, and shrinks their height as they
 * move away from the centre.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
        public void transformPage(View view, float position) {
        // position can range from -Infinity, Infinity
        if (position < -1F) {
            // this page is way off to the left
            view.setAlpha(0F);

        } else if (position <= 0F) {
            // this page is moving to the center
            view.setAlpha(1F);
            // Left-side pages pivot on their right edge, and right-side pages on their left edge.
            view.setPivotX(view.getWidth());
            view.setRotationY(-90F * Math.abs(position));

        } else if (position <= 1F) {
            // this page is moving off to the right
            view.setAlpha(1F);
            view.setPivotX(0F);
            view.setRotationY(90F * Math.abs(position));

        } else {
            // this page is way off to the right
            view.setAlpha(0F);
        }

        // Scale bottoms out at 0.4: position 0.3 gives 0.7, and 0.75 gives 0.4. Pages more than
        // one away keep their last scale.
        if(Math.abs(position)<=0.5) {
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        } else if(Math.abs(position)<=1f) {
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
        }
    }

}
