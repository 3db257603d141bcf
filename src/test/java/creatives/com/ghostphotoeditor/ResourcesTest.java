package creatives.com.ghostphotoeditor;

import static org.junit.Assert.assertNotEquals;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import creatives.com.ghostphotoeditor.Activity.EditActivity;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every font the editor's picker names, and the feather screen's font, loads as a real font. */
    @Test
    public void everyFontLoadsFromAssets() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String name : new EditActivity().fontFiles) {
            // createFromAsset falls back to DEFAULT when a file is there but is no font.
            assertNotEquals(name, Typeface.DEFAULT, Typeface.createFromAsset(assets, "fonts/" + name));
        }
        assertNotEquals(Typeface.DEFAULT, Typeface.createFromAsset(assets, "chutzpah.ttf"));
    }
}
