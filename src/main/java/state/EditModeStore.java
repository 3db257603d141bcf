package state;

import android.graphics.Bitmap;

/**
 * Holds what is handed from one screen to the next: the edit mode ("Erase" or "Add") chosen on
 * the start screen, and the picture the editor opens with.
 */
public class EditModeStore {
    private static String editMode;
    private static Bitmap bitmap;

    public static String getEditMode() {
        return editMode;
    }

    public static void setEditMode(String editMode) {
        EditModeStore.editMode = editMode;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        EditModeStore.bitmap = bitmap;
    }
}
