/*
 * Static entry points that render a FormatNode tree with one shared Formatter built from default
 * settings, using its default options or the options chosen by a key string.
 */
package text.format;

import formatconfig.FormatSettings;

public abstract class TextFormatter {
    public static final Formatter formatter = new Formatter(FormatSettings.DEFAULT);

    public static String format(FormatNode rootElement) {
        return formatter.render(rootElement, formatter.defaultOptions);
    }

    public static String formatKeyed(FormatNode rootElement, String s) {
        Formatter f = formatter;
        return f.render(rootElement, f.optionsFor(s));
    }
}
