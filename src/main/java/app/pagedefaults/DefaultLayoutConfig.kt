package app.pagedefaults

import app.theme.DefaultColorSchemeProvider

/**
 * The layout config a screen gets when the layout registered none for it: the module-based layout,
 * with no modules.
 */
class DefaultLayoutConfig : DefaultColorSchemeProvider(emptyList<Any>())
