package maps;

import kotlin.collections.MapsKt;

/** Map helpers under the name the app's Kotlin-compiled code uses; they hand on to the Kotlin standard library. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The hash map capacity that holds the expected number of entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
