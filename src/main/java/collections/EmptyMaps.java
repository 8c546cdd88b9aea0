package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The Kotlin standard library's shared empty map, under the names the app's code uses. */
public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyMaps() {
    }
}
