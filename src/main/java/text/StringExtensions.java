package text;

import kotlin.text.StringsKt;

/** String helpers of the app's Kotlin-compiled code; they hand on to the Kotlin standard library. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Equal texts, ignoring case; null equals only null. */
    public static boolean sameText(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** Replaces every occurrence of oldValue, matching case. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
