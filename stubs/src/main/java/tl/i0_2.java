// Adapter for the obfuscated name tl.i0_2: kotlinx.coroutines.Dispatchers (a = Default).
package tl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class i0_2 {
    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private i0_2() {
    }
}
