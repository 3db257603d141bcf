/*
 * Robolectric tests for MainActivity's buttons. The Erase and Add buttons must each store the mode
 * in EditModeStore and ask for an image with GET_CONTENT. When a fake result is fed back, the
 * activity must start CropActivity with the picked Uri and a CropOptions extra. The Frames button
 * must open the frame grid.
 */
package creatives.com.ghostphotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.creative.lion.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import creatives.com.ghostphotoeditor.cropper.CropOptions;
import state.EditModeStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void modeButtonsPickAnImageAndOpenTheCropScreen() {
        // A fresh activity is built for each mode, so no started intent is left over from the
        // previous pass.
        for (String mode : new String[]{"Erase", "Add"}) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(mode.equals("Add") ? R.id.btn_add : R.id.btn_erase).performClick();
            assertEquals(mode, EditModeStore.getEditMode());
            // The image pick must be started for a result, not as a plain start.
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());

            Uri picked = Uri.parse("file:///sdcard/picked.png");
            // Feeds RESULT_OK back as if the picker had returned the picked Uri, which should make
            // the activity start the crop screen.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
            Intent crop = shadowOf(activity).getNextStartedActivity();
            assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
            // These extras are looked up by their string keys, so the key names are part of what
            // is checked.
            assertEquals(picked, crop.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));
            assertEquals(true, crop.getParcelableExtra("CROP_IMAGE_EXTRA_OPTIONS") instanceof CropOptions);
        }
    }

    @Test
    public void framesOpensTheFrameGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_frames).performClick();
        assertEquals(Frame_Main_Acitivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
