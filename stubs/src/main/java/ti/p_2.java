// Adapter for the obfuscated name ti.p_2: kotlin.collections mutable-collection helpers, handed on to
// kotlin-stdlib.
package ti;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** CollectionsKt.addAll(destination, elements) */
    public static boolean a0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** CollectionsKt.removeAll(iterable, predicate) */
    public static boolean d0(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
