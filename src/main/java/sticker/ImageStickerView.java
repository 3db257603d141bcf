package sticker;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image sticker on the editor's canvas. It has no controls yet, so hideControls does nothing.
 */
public class ImageStickerView extends ImageView {
    public ImageStickerView(Context context) {
        super(context);
    }

    public void hideControls() {
    }
}
