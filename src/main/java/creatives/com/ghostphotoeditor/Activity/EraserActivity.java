package creatives.com.ghostphotoeditor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.creative.lion.photo.editor.R;

import app.filter.AppState;
import app.filter.BitmapUtils;
import creatives.com.ghostphotoeditor.View.ImageTouchView;

/**
 * Eraser screen. It shows the cropped image from the intent's data Uri, fitted to the screen,
 * and touching it erases spots. "Done" opens FeatherActivity on the same Uri.
 */
public class EraserActivity extends Activity implements View.OnClickListener {

    /**
     * Static so FeatherActivity can read them: the cropped image's Uri, the image being erased
     * (mutable ARGB_8888; from "Done" on, a copy of it as erased so far, since FeatherActivity
     * recycles the one it gets) and its width.
     */
    public static Uri imageUri;
    public static Bitmap erasedBitmap;
    public static int actualBitmapWidth;

    private ImageTouchView eraserImage;
    /** The bitmap this screen shows and erases; FeatherActivity only gets copies of it. */
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eraser);

        imageUri = getIntent().getData();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Decoded no larger than the screen width, then fitted to the screen.
        Bitmap bitmap = BitmapUtils.loadBitmapFromUri(imageUri, this, screenWidth);
        erasedBitmap = BitmapUtils.scaleToFit(bitmap, screenWidth, displayMetrics.heightPixels).copy(Bitmap.Config.ARGB_8888, true);
        actualBitmapWidth = erasedBitmap.getWidth();

        // ImageTouchView erases only while both flags are set. This screen has no strength
        // control, so it erases fully.
        AppState.Settings.eraserActive = true;
        AppState.Settings.eraseEnabled = true;
        AppState.eraseOpacity = 100;

        eraserImage = (ImageTouchView) findViewById(R.id.eraser_image);
        eraserImage.setPlaceholderImageBitmap(picture = erasedBitmap);

        findViewById(R.id.btn_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                erasedBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
                Intent intent = new Intent(EraserActivity.this, FeatherActivity.class);
                intent.setData(imageUri);
                startActivity(intent);
                break;
        }
    }
}
