/*
 * The main activity is found from the launch intent the package manager builds. Its class is
 * loaded by name, and it is run through setup(). Its decor view is then drawn onto a bitmap the
 * size of the window.
 */
package creatives.com.ghostphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: launches the manifest's MAIN/LAUNCHER activity and writes a
 * screenshot of its window to target/start.png. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity declares MAIN/LAUNCHER, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws if the laid-out window has zero width or height.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The path is resolved against the working directory the tests run in.
        File file = new File("target/start.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + main.getSimpleName() + ": " + file);
    }
}
