/*
 * Runs DepthPageTransformer on one 200x100 page at several positions and reads back the alpha,
 * pivot, rotation and scale it sets.
 */
package app.filter;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepthPageTransformerTest {

    @Test
    public void hingesAndShrinksByPosition() {
        DepthPageTransformer transformer = new DepthPageTransformer();
        View page = new View(RuntimeEnvironment.getApplication());
        // The layout gives the page a width of 200, so a pivot at the right edge reads as 200.
        page.layout(0, 0, 200, 100);

        transformer.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 1e-6);
        assertEquals(200f, page.getPivotX(), 1e-6);
        // At -0.5 the rotation is 90 times the position and the scale is 1 minus its absolute
        // value.
        assertEquals(-45f, page.getRotationY(), 1e-4);
        assertEquals(0.5f, page.getScaleY(), 1e-6);

        transformer.transformPage(page, 0.3f);
        assertEquals(1f, page.getAlpha(), 1e-6);
        assertEquals(0f, page.getPivotX(), 1e-6);
        assertEquals(27f, page.getRotationY(), 1e-4);
        assertEquals(0.7f, page.getScaleY(), 1e-6);

        transformer.transformPage(page, 0.75f);
        // At 0.75 the scale is 0.4, not 0.25, so it stops falling with the position.
        assertEquals(0.4f, page.getScaleY(), 1e-6);

        transformer.transformPage(page, -2f);
        assertEquals(0f, page.getAlpha(), 1e-6);
        // Resets alpha to 1 so that the 1.5 check shows the transformer set it to 0 again, not a
        // value left over from -2.
        page.setAlpha(1f);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 1e-6);
    }
}
