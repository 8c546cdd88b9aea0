package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of the app's Kotlin-compiled code; they hand on to the Kotlin standard library. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /**
     * Joins the elements with the separator; a null prefix or postfix is empty, a null transform
     * uses each element's string. The mask is the compiler's record of defaulted arguments, which
     * the null checks already cover.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
