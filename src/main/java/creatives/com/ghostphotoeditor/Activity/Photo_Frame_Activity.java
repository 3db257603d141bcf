/*
 * Reads the chosen frame's drawable id once, at creation, from the static SharedSelection, and
 * shows it in the layout's image view.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.creative.lion.photo.editor.R;

import app.filter.SharedSelection;

/**
 * Shows the frame picked in Frame_Main_Acitivity (the drawable id in SharedSelection).
 */
public class Photo_Frame_Activity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that photo_frame_image can be found.
        setContentView(R.layout.activity_photo_frame);
        ((ImageView) findViewById(R.id.photo_frame_image)).setImageResource(SharedSelection.getSelected());
    }
}
