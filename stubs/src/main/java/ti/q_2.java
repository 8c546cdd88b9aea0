// Adapter for the obfuscated name ti.q_2: R8-merged kotlin.collections.CollectionsKt helpers, handed on
// to kotlin-stdlib.
package ti;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class q_2 {
    private q_2() {
    }

    /** CollectionsKt.addAll(collection, elements) */
    public static boolean f0(Collection<?> collection, Iterable<?> elements) {
        return CollectionsKt.addAll((Collection) collection, (Iterable) elements);
    }

    /** CollectionsKt.addAll(collection, sequence) */
    public static boolean f0(Collection<?> collection, Sequence<?> elements) {
        return CollectionsKt.addAll((Collection) collection, (Sequence) elements);
    }

    /** CollectionsKt.contains(iterable, element) */
    public static boolean f0(Iterable<?> iterable, Object element) {
        return CollectionsKt.contains((Iterable) iterable, element);
    }

    /** CollectionsKt.drop(iterable, 1) */
    public static List g0(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    /** CollectionsKt.firstOrNull */
    public static Object n0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.getOrNull */
    public static Object o0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * CollectionsKt.joinToString with its default-argument mask (bit 0 separator, 1 prefix, 2 postfix,
     * 5 transform; limit and truncated always default).
     */
    public static String r0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** CollectionsKt.plus(iterable, elements) */
    public static List z0(Iterable iterable, Iterable elements) {
        if (iterable instanceof Collection) {
            return CollectionsKt.plus((Collection) iterable, elements);
        }
        return CollectionsKt.plus(iterable, elements);
    }

    /** CollectionsKt.plus(collection, element) */
    public static List A0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** CollectionsKt.singleOrNull */
    public static Object D0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** CollectionsKt.take */
    public static List J0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** CollectionsKt.toSet */
    public static Set Q0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
