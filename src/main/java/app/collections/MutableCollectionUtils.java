package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Adding to mutable collections (hands on to kotlin.collections). */
public final class MutableCollectionUtils {

    private MutableCollectionUtils() {
    }

    /** Adds every element of elements to destination (the filters dialog collects its selected tags so). */
    public static <T> boolean addAllTo(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
