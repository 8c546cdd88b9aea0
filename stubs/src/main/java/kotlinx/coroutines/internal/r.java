// Adapter for the obfuscated name kotlinx.coroutines.internal.r: kotlinx.coroutines' MainDispatcherLoader,
// whose loaded main dispatcher is read under the renamed field a.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class r {
    /** MainDispatcherLoader.dispatcher */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r() {
    }
}
