package creatives.com.ghostphotoeditor.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.filter.AppState;

/**
 * Shows a picture that touching erases while AppState.Settings.eraserActive and eraseEnabled are
 * both set: each touch clears a round spot of the picture, as strongly as AppState.eraseOpacity
 * (0..100) says.
 */
public class ImageTouchView extends ImageView {
    /**
     * Radius of the erased spot, in view pixels.
     */
    private static final float ERASE_RADIUS = 20f;
    private Bitmap bitmap;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageTouchView(Context context) {
        this(context, null);
    }

    public ImageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Shows the bitmap itself when it is mutable, else a mutable copy, so touches can erase it.
     */
    public void setPlaceholderImageBitmap(Bitmap source) {
        bitmap = source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !AppState.Settings.eraserActive || !AppState.Settings.eraseEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // From view to bitmap coordinates: the inverse of the matrix that draws the bitmap.
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            float[] point = {event.getX(), event.getY()};
            inverse.mapPoints(point);
            erasePaint.setAlpha(AppState.eraseOpacity * 255 / 100);
            new Canvas(bitmap).drawCircle(point[0], point[1], inverse.mapRadius(ERASE_RADIUS), erasePaint);
            invalidate();
        }
        return true;
    }
}
