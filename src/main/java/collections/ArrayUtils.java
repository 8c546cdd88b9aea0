package collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array helpers under the name the app's Kotlin-compiled code uses; they hand on to the Kotlin standard library. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Joins the elements with the separator; a null separator is ", ", a null prefix or postfix is
     * empty, a null transform uses each element's string. The mask is the compiler's record of
     * defaulted arguments, which the null checks already cover.
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
