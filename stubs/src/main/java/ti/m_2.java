// Adapter for the obfuscated name ti.m_2: kotlin.collections.ArraysKt helpers, handed on to kotlin-stdlib.
package ti;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    /** ArraysKt.getOrNull(array, index) */
    public static Object U0(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** ArraysKt.toList */
    public static List e1(Object[] array) {
        return ArraysKt.toList(array);
    }
}
