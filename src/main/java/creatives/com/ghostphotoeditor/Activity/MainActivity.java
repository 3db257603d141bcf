/*
 * Starts the editing and frame flows. The chosen mode string is put in EditModeStore before the
 * system picker opens, so it is already set when later screens in the flow run. A picked image's
 * Uri is passed to CropActivity together with a default CropOptions, and this screen stays
 * underneath it.
 */
package creatives.com.ghostphotoeditor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.creative.lion.photo.editor.R;

import creatives.com.ghostphotoeditor.cropper.CropOptions;

import state.EditModeStore;

/**
 * Start screen. "Erase" and "Add" store that edit mode and ask for an image, which then opens
 * CropActivity; "Frames" opens the frame grid.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    /**
     * Request code that matches a result in onActivityResult to the picker started in pickImage.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_erase).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_frames).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_erase:
                pickImage("Erase");
                break;
            case R.id.btn_add:
                pickImage("Add");
                break;
            case R.id.btn_frames:
                startActivity(new Intent(this, Frame_Main_Acitivity.class));
                break;
        }
    }

    private void pickImage(String mode) {
        // Stored before the picker starts, so a later pick simply overwrites the previous mode,
        // even if that pick is cancelled.
        EditModeStore.setEditMode(mode);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a result without a Uri is ignored, and the
        // user stays on this screen.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Intent intent = new Intent(this, CropActivity.class);
            // The source Uri and the options travel as extras under these literal string keys, so
            // the crop screen has to read them by the same names.
            intent.putExtra("CROP_IMAGE_EXTRA_SOURCE", uri);
            intent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", new CropOptions());
            startActivity(intent);
        }
    }
}
