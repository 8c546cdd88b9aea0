/*
 * Supplies the ColorScheme a caller should apply, via getScheme.
 */
package app.theme;

public interface ColorSchemeProvider {
    ColorScheme getScheme();
}
