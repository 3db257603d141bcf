package app.filter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that lets the user drag the touched view around while enabled.
 */
public class TouchListenerBuilder implements View.OnTouchListener {

    private boolean enabled;
    private float lastX, lastY;

    public TouchListenerBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        // Raw (screen) coordinates, so moving the view does not shift the next event's position.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
        }
        return true;
    }
}
