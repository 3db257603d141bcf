package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens built in three steps: onCreate sets the layout from getLayoutId, then calls
 * bindViews and setUpListeners, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
        setUpListeners();
    }

    /** The layout resource this screen shows. */
    protected abstract int getLayoutId();

    /** Looks up the views of the layout; runs before setUpListeners. */
    protected abstract void bindViews();

    /** Reads the intent and registers the listeners; runs after bindViews. */
    protected abstract void setUpListeners();
}
