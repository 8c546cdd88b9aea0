// Adapter: the Kotlin standard library's collection functions (kotlin.collections.CollectionsKt) under the
// invented name the pre-order view model and click handler import.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
