/*
 * Returns ColorScheme.V4, fixed in the constructor, from every getScheme call, whatever list is
 * passed in and stored in items.
 */
package app.theme;

import java.util.List;

public class DefaultColorSchemeProvider implements ColorSchemeProvider {
    public final ColorScheme defaultScheme;
    public final List items;

    public DefaultColorSchemeProvider(List items) {
        this.items = items;
        this.defaultScheme = ColorScheme.V4;
    }

    @Override
    public ColorScheme getScheme() {
        return this.defaultScheme;
    }
}
