package collections;

import kotlin.collections.CollectionsKt;

/** Collection helpers under the name the app's Kotlin-compiled code uses; they hand on to the Kotlin standard library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of the items when it is a collection, else the default (a capacity guess). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The same as sizeOrDefault (the standard library's name). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** One list of all the elements of the inner iterables, in order. */
    public static java.util.List flatten(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }
}
