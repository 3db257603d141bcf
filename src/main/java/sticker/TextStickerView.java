package sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A text sticker on the editor's canvas: an EditText that shows a border while the sticker is
 * selected (from its creation until hideControls).
 */
public class TextStickerView extends FrameLayout {
    public EditText editText;

    /**
     * The id is the sticker's number, also used as its view id.
     */
    public TextStickerView(Context context, int id) {
        super(context);
        setId(id);
        editText = new EditText(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(2, Color.WHITE);
        editText.setBackground(border);
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Deselects the sticker: its border is removed.
     */
    public void hideControls() {
        editText.setBackground(null);
    }

    public void setColorText(int color) {
        editText.setTextColor(color);
    }

    public void setFont(Typeface typeface) {
        editText.setTypeface(typeface);
    }
}
