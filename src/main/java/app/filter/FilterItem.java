/*
 * Pairs a display name with a FilterType for FilterFactory; the extra int is stored but has no
 * getter.
 */
package app.filter;

public class FilterItem {
    private String name;
    private FilterFactory.FilterType type;
    private int extra;

    public FilterItem(String name, FilterFactory.FilterType type,int extra) {
        this.type = type;
        this.extra = extra;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public FilterFactory.FilterType getType() {
        return type;
    }
}
