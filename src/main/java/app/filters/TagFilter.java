package app.filters;

import java.util.List;

/**
 * A group of location tags chosen as a search filter: its name, whether several of its tags may
 * be chosen at once, and the chosen tags.
 */
public final class TagFilter {
    public final String name;
    public final boolean multi;
    public final List tags;

    public TagFilter(String name, boolean multi, List tags) {
        this.name = name;
        this.multi = multi;
        this.tags = tags;
    }
}
