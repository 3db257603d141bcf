package creatives.com.ghostphotoeditor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.filter.BitmapUtils;
import state.EditModeStore;

/**
 * Hands the picture on to EditActivity: in "Add" mode the image at the data Uri, fitted to the
 * screen, otherwise FeatherActivity.sharedBitmap. It has no screen of its own.
 */
public class AddBackgroundActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bitmap bitmap;
        if ("Add".equals(EditModeStore.getEditMode())) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            Bitmap decoded = BitmapUtils.loadBitmapFromUri(getIntent().getData(), this, screenWidth);
            bitmap = BitmapUtils.scaleToFit(decoded, screenWidth, displayMetrics.heightPixels);
        } else {
            bitmap = FeatherActivity.sharedBitmap;
        }
        EditModeStore.setBitmap(bitmap);

        Intent intent = new Intent(AddBackgroundActivity.this, EditActivity.class);
        intent.setData(getIntent().getData());
        startActivity(intent);
        finish();
    }
}
