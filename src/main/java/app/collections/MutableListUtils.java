package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Mutable-list helpers of the app's Kotlin-compiled code; they hand on to the Kotlin standard library. */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    /**
     * Removes every element for which the predicate returns true; true when anything was removed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
