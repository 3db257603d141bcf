package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.creative.lion.photo.editor.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens' ad code runs through the ad stand-in: no ad ever arrives and the screens work on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /** The frame grid's initialization callback ran and requested the banner in its layout. */
    @Test
    public void frameScreenLoadsBannerAfterInitialization() {
        Frame_Main_Acitivity activity = Robolectric.buildActivity(Frame_Main_Acitivity.class).setup().get();
        Object adView = ReflectionHelpers.getField(activity, "adView");
        assertNotNull(adView);
        assertSame(activity.findViewById(R.id.adView), adView);
    }

    /** No interstitial is ever held, so the back button still just closes the feather screen. */
    @Test
    public void featherBackFinishesWithoutInterstitial() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EraserActivity.imageUri = Uri.fromFile(file);
        EraserActivity.erasedBitmap = bitmap;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatherActivity.class)
                .setData(EraserActivity.imageUri);
        FeatherActivity activity = Robolectric.buildActivity(FeatherActivity.class, intent).setup().get();

        activity.showInterstitialAd();
        assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
