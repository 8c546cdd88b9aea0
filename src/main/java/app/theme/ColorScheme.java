package app.theme;

/**
 * The home screen's layout scheme a provider reports: the v4 module layout by default
 * (DefaultColorSchemeProvider), the simple layout for SimpleLayoutConfig. The kinds are SchemeKind's.
 */
public interface ColorScheme {
    ColorScheme V4 = SchemeKind.V4;
}
