/*
 * Holds one process-wide int selection, starting at 0, through static access.
 */
package app.filter;

public class SharedSelection {
    public static int selected = 0;

    public static int getSelected() {
        return selected;
    }

    public static void setSelected(int selected) {
        SharedSelection.selected = selected;
    }
}
