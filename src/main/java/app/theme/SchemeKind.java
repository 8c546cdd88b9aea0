package app.theme;

/** The layout schemes of the home screen: the v4 module layout and the simple layout. */
public enum SchemeKind implements ColorScheme {
    V4,
    SIMPLE
}
