/*
 * Resolves and formats localized text for LocalizedResources. Plain strings come first from
 * StringOverrides, then from the storage's strings map, then from the app context. Plurals come
 * from the storage's pairs or from the app's quantity text. Any lookup that reaches storage needs
 * the static storage field to be set beforehand. formatText either applies String.format in the
 * default locale or, when every argument is a NamedArgument, replaces {{name}} placeholders.
 */
package app.i18n.resources;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Locale;

import args.NamedArgument;

import common.CommonUtils;

import core.ValuePair;

import app.metrics.FragmentUtils;

import overrides.StringOverrides;

import kotlin.text.Regex;
import text.StringExtensions;

public final class LocalizedStrings {
    public static final LocalizedStrings INSTANCE = new LocalizedStrings();
    public static boolean enabled;
    public static LocalizationStorage storage;

    public static CharSequence resolveQuantityText(int id, int quantity) {
        LocalizationStorage localizationStorage = storage;
        // Either way this ends in an exception, so no plural lookup proceeds without storage.
        if (localizationStorage == null) {
            CommonUtils.throwUninitialized("storage");
            throw null;
        }
        // A stored pair holds the quantity-one text first and the other text second. A missing
        // entry, or a null on the chosen side, falls back to the app's quantity text.
        ValuePair pair = (ValuePair) localizationStorage.plurals.get(id);
        CharSequence charSequence;
        if (pair != null) {
            charSequence = (CharSequence) pair.first;
            CharSequence other = (CharSequence) pair.second;
            // Quantities other than one (and -1) use the plural form
            if (quantity != -1 && quantity != 1) {
                charSequence = other;
            }
            if (charSequence == null) {
                charSequence = localizationStorage.appContext.getResources().getQuantityText(id, quantity);
                CommonUtils.checkExpressionNotNull(charSequence, "getQuantityText(...)");
            }
        } else {
            charSequence = localizationStorage.appContext.getResources().getQuantityText(id, quantity);
            CommonUtils.checkExpressionNotNull(charSequence, "getQuantityText(...)");
        }
        // The check ignores case, so text with only {{S}} also enters here. For quantity 1 both
        // markers are removed; otherwise {{s}} becomes s and {{S}} becomes S. For example,
        // "Order{{s}}" gives "Order" for 1 and "Orders" for 3.
        if (StringExtensions.contains(charSequence, "{{s}}", true)) {
            String replaced = new Regex("\\{\\{s\\}\\}").replace(charSequence, quantity == 1 ? "" : "s");
            charSequence = new Regex("\\{\\{S\\}\\}").replace(replaced, quantity != 1 ? "S" : "");
        }
        return charSequence;
    }

    public static CharSequence resolveText(int id) {
        SparseArray overrides = StringOverrides.values;
        CharSequence text;
        // Key presence decides, so an override is used whenever the id is registered.
        if (overrides.indexOfKey(id) >= 0) {
            Object value = overrides.get(id);
            CommonUtils.checkExpressionNotNull(value, "get(...)");
            text = (String) value;
        } else {
            LocalizationStorage localizationStorage = storage;
            if (localizationStorage == null) {
                CommonUtils.throwUninitialized("storage");
                throw null;
            }
            Object value = localizationStorage.strings.get(id);
            if (value == null) {
                // Ids absent from the stored strings fall back to the application context's own
                // text.
                value = localizationStorage.appContext.getText(id);
                CommonUtils.checkExpressionNotNull(value, "getText(...)");
            }
            text = (CharSequence) value;
        }
        return text;
    }

    public static String formatText(CharSequence charSequence, Object... args) {
        boolean allNamed;
        int length = args.length;
        int index = 0;
        // allNamed ends true only if every argument is a NamedArgument. An empty array also counts
        // as all named, so the text comes back unformatted.
        while (true) {
            if (index >= length) {
                allNamed = true;
                break;
            }
            if (!(args[index] instanceof NamedArgument)) {
                allNamed = false;
                break;
            }
            index++;
        }
        String result = charSequence.toString();
        // If even one argument is positional, every argument goes to String.format and no {{name}}
        // replacement happens.
        if (!allNamed) {
            Locale locale = Locale.getDefault();
            Object[] argsCopy = Arrays.copyOf(args, args.length);
            String formatted = String.format(locale, result, Arrays.copyOf(argsCopy, argsCopy.length));
            CommonUtils.checkExpressionNotNull(formatted, "format(...)");
            return formatted;
        }
        // Named arguments replace their {{name}} placeholders
        for (Object arg : args) {
            if (arg instanceof NamedArgument) {
                NamedArgument namedArgument = (NamedArgument) arg;
                // With name "count" and value "3", every {{count}} in the text becomes 3.
                result = StringExtensions.replaceAll(result, FragmentUtils.concatThreeStrings("{{", namedArgument.name, "}}"), namedArgument.value);
            }
        }
        return result;
    }
}
