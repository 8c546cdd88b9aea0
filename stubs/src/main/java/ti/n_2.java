// Adapter for the obfuscated name ti.n_2: CollectionsKt.collectionSizeOrDefault, handed on to kotlin-stdlib.
package ti;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** CollectionsKt.collectionSizeOrDefault */
    public static int U(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
