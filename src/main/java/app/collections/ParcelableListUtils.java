package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers of the app's Kotlin-compiled code; they hand on to the Kotlin standard library. */
public final class ParcelableListUtils {
    private ParcelableListUtils() {
    }

    /**
     * Joins the elements with the separator; a null prefix or postfix is empty, a null transform
     * uses each element's string. The mask is the compiler's record of defaulted arguments.
     */
    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
