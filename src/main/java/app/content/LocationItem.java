/*
 * Immutable, serializable record holding a label, a value, an enabled flag, a count and a list of
 * items.
 */
package app.content;

public final class LocationItem implements java.io.Serializable {

    public final java.lang.String label;
    public final java.lang.String value;
    public final boolean enabled;
    public final int count;
    public final java.util.List items;

    /**
     * The parameter order differs from the field order, so callers must pass count first. The list
     * is stored as given and not copied.
     */
    public LocationItem(int count, java.lang.String label, java.lang.String value, java.util.ArrayList arrayList, boolean enabled) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.count = count;
        this.items = arrayList;
    }
}
