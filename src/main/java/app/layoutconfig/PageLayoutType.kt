package app.layoutconfig

import app.theme.ColorScheme
import app.theme.SchemeKind

/**
 * The home screen's layout engine types, as a screen's layout config reports them
 * (ColorSchemeProvider.scheme): module-based (the v4 module layout), scroll (the simple layout) and mixed.
 */
object PageLayoutType {
    @JvmField
    val MODULE_BASED: ColorScheme = SchemeKind.V4

    @JvmField
    val SCROLL: ColorScheme = SchemeKind.SIMPLE

    @JvmField
    val MIXED: ColorScheme = SchemeKind.MIXED
}
