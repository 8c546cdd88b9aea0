package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Collection helpers under the name the app's Kotlin-compiled code uses; they hand on to the Kotlin standard library. */
public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    /** Adds every element to the destination (elements first, as the callers pass them). */
    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
