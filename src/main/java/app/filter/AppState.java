package app.filter;

/**
 * Eraser settings shared by the editor screens and ImageTouchView.
 */
public class AppState {
    /**
     * Strength of the eraser, from the erase seek bar (0..100): 0 erases nothing, 100 clears fully.
     */
    public static int eraseOpacity;

    public static class Settings {
        /**
         * ImageTouchView erases on touch only while both are true.
         */
        public static boolean eraserActive;
        public static boolean eraseEnabled;
    }
}
