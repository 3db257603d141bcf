package creatives.com.ghostphotoeditor.Utils;

import android.app.Application;

/**
 * The Application. It keeps itself in instance so code without a Context (ThumbnailLoader) can
 * reach the resources.
 */
public class FilterApplication extends Application {

    public static FilterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
