/*
 * State of one filter row: id and title are required, imageUrl may be null or blank for no icon,
 * and selected and disabled drive the checkbox and its dimming.
 */
package app.menu.filter;

public final class FilterItem {
    public final boolean disabled;
    public final String id;
    public final String imageUrl;
    public final boolean selected;
    public final String title;

    public FilterItem(boolean selected, String id, String title, String str, boolean disabled) {
        m7.n_2.o(id, "id");
        m7.n_2.o(title, "title");
        this.id = id;
        this.title = title;
        this.imageUrl = str;
        this.selected = selected;
        this.disabled = disabled;
    }
}
