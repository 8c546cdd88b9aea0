package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** List helpers of the app's Kotlin-compiled code under the name its callers use; they hand on to the Kotlin standard library. */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /** The element at index, or null when the index is out of range. */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list of the elements, in iteration order. */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The distinct elements in iteration order; a null list gives an empty set. */
    public static java.util.Set toSet(List list) {
        return list == null ? kotlin.collections.SetsKt.emptySet() : CollectionsKt.toSet(list);
    }

    /** A new list of the collection's elements followed by the other elements. */
    public static List plus(Collection first, Iterable elements) {
        return CollectionsKt.plus(first, elements);
    }

    /** The first n items (CollectionsKt.take). */
    public static List takeFirst(List list, int n) {
        return CollectionsKt.take(list, n);
    }

    /** The items of first that are not in second (CollectionsKt.minus). */
    public static List minus(Iterable first, Iterable second) {
        return CollectionsKt.minus(first, second);
    }

    /** A new mutable list of the elements, in order. */
    public static List toMutableList(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
