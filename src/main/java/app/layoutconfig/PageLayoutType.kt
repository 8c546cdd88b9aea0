package app.layoutconfig

import app.theme.ColorScheme
import app.theme.SchemeKind

/**
 * The home screen's layout engine types, as a screen's layout config reports them
 * (ColorSchemeProvider.scheme): module-based (the bare v4 shell, MainHelper.inflateView), scroll (the
 * simple layout) and mixed (the shell with one module container per module). A layout config that
 * carries the layout's modules (DefaultColorSchemeProvider, registered by ModuleRepository) reports
 * V4, which the mixed engine shows.
 */
object PageLayoutType {
    @JvmField
    val MODULE_BASED: ColorScheme = SchemeKind.MIXED

    @JvmField
    val SCROLL: ColorScheme = SchemeKind.SIMPLE

    @JvmField
    val MIXED: ColorScheme = SchemeKind.V4
}
