package app.locations2;

/**
 * What a location marker was last styled with: the location's name, whether it was drawn selected,
 * and whether it has been styled at all. Kept on the marker as its tag.
 */
public final class MarkerTag {
    public final String name;
    public final boolean selected;
    public final boolean initialized;

    public MarkerTag(String name, boolean selected, boolean initialized) {
        this.name = name;
        this.selected = selected;
        this.initialized = initialized;
    }
}
