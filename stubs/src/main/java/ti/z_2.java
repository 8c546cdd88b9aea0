// Adapter for the obfuscated name ti.z_2: kotlin.collections.MapsKt helpers, handed on to kotlin-stdlib.
package ti;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    /** MapsKt.toMutableMap (a LinkedHashMap) */
    public static LinkedHashMap a0(Map map) {
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }
}
