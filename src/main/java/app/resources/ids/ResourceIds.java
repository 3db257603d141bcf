/*
 * Holds three fixed int constants; nothing in this class reads or explains them.
 */
package app.resources.ids;

public final class ResourceIds {
    public static final int firstId                         = 2131296258;
    public static final int secondId                        = 2131296281;
    public static final int thirdId                         = 2131296293;
}
