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

    /** A new mutable list holding the elements, in order. */
    public static java.util.ArrayList toMutableList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** The elements that are not null, in order. */
    public static java.util.List filterNotNull(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** The elements without the first occurrence of element. */
    public static java.util.ArrayList minus(Iterable items, Object element) {
        return new java.util.ArrayList(CollectionsKt.minus(items, element));
    }

    /** The elements followed by element. */
    public static java.util.ArrayList plus(java.util.Collection items, Object element) {
        return new java.util.ArrayList(CollectionsKt.plus(items, element));
    }

    /** The elements followed by all of others. */
    public static java.util.List plus(java.util.Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    /** A new ArrayList of the items, in order (the same as toMutableList). */
    public static java.util.ArrayList copyToArrayList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** The sum of the numbers (0.0 for none). */
    public static double sum(Iterable<Double> numbers) {
        return CollectionsKt.sumOfDouble(numbers);
    }
}
