/*
 * Wraps an existing Resources, sharing its assets, display metrics and configuration. Text and
 * plural lookups go to LocalizedStrings whenever its enabled flag is set. When the flag is off,
 * each method uses the platform lookup and checks that the result is not null. Arguments are
 * formatted through LocalizedStrings.formatText, which also handles named placeholders.
 */
package app.i18n.resources;

import android.content.res.Resources;

import java.util.Arrays;

import common.CommonUtils;

public final class LocalizedResources extends Resources {
    public LocalizedResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    @Override // android.content.res.Resources
    public final String getQuantityString(int id, int quantity, Object... formatArgs) {
        CommonUtils.checkParameterNotNull(formatArgs, "formatArgs");
        // The flag is read on every call, so switching it takes effect on the next lookup.
        if (LocalizedStrings.enabled) {
            Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
            CommonUtils.checkParameterNotNull(args, "args");
            CharSequence quantityText = LocalizedStrings.resolveQuantityText(id, quantity);
            // Text is formatted only when arguments were given, so a call with none returns the
            // raw plural text, including any format specifiers.
            if (!(args.length == 0)) {
                quantityText = LocalizedStrings.formatText(quantityText, Arrays.copyOf(args, args.length));
            }
            return quantityText.toString();
        }
        String quantityString = super.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
        CommonUtils.checkNotNull(quantityString);
        return quantityString;
    }

    @Override // android.content.res.Resources
    public final CharSequence getQuantityText(int id, int quantity) {
        if (LocalizedStrings.enabled) {
            // Returns the resolved CharSequence as it is, without converting it to a String,
            // unlike getQuantityString.
            return LocalizedStrings.resolveQuantityText(id, quantity);
        }
        CharSequence quantityText = super.getQuantityText(id, quantity);
        CommonUtils.checkNotNull(quantityText);
        return quantityText;
    }

    @Override // android.content.res.Resources
    public final String getString(int id, Object... formatArgs) {
        CommonUtils.checkParameterNotNull(formatArgs, "formatArgs");
        // Disabled path: the arguments are copied and handed to the platform, which formats them
        // itself.
        if (!LocalizedStrings.enabled) {
            String string = super.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
            CommonUtils.checkNotNull(string);
            return string;
        }
        Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
        CommonUtils.checkParameterNotNull(args, "args");
        // resolveText tries overrides first, then stored strings, then the app context's text.
        CharSequence text = LocalizedStrings.resolveText(id);
        // As with plurals, an empty argument array skips formatting and returns the resolved text
        // unchanged.
        if (!(args.length == 0)) {
            text = LocalizedStrings.formatText(text, Arrays.copyOf(args, args.length));
        }
        return text.toString();
    }

    @Override // android.content.res.Resources
    public final CharSequence getText(int id) {
        if (LocalizedStrings.enabled) {
            return LocalizedStrings.resolveText(id);
        }
        CharSequence text = super.getText(id);
        CommonUtils.checkNotNull(text);
        return text;
    }
}
