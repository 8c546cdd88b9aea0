// Adapter: the Kotlin standard library's in-place list functions (kotlin.collections.CollectionsKt) under the
// invented name the pre-order click handler imports.
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MutableListUtilsKt {
    private MutableListUtilsKt() {
    }

    /** Removes the elements the predicate accepts; answers whether any was removed. */
    @SuppressWarnings("unchecked")
    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
