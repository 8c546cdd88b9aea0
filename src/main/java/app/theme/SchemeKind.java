package app.theme;

/**
 * The layout schemes of the home screen: the v4 module layout, the simple layout and the mixed
 * layout (app.layoutconfig.PageLayoutType names them by engine type).
 */
public enum SchemeKind implements ColorScheme {
    V4,
    SIMPLE,
    MIXED
}
