/*
 * Immutable value holding a search filter's text and its enabled and expanded flags.
 */
package app.locations2;

public final class SearchFilter {
    public final boolean enabled;
    public final boolean expanded;
    public final String text;

    public SearchFilter(java.lang.String text, boolean enabled, boolean expanded) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.expanded = expanded;
    }
}
