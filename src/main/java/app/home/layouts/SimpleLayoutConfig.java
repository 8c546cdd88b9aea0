/*
 * Colour scheme provider built with an empty list that always reports the SIMPLE scheme kind.
 */
package app.home.layouts;

import kotlin.collections.EmptyList;

public final class SimpleLayoutConfig extends app.theme.DefaultColorSchemeProvider {

    public final app.theme.SchemeKind scheme;

    public SimpleLayoutConfig() {
        super(EmptyList.INSTANCE);
        this.scheme = app.theme.SchemeKind.SIMPLE;
    }

    @Override
    public final app.theme.SchemeKind getScheme() {
        return this.scheme;
    }
}
