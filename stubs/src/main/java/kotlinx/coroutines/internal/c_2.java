// Adapter for the obfuscated name kotlinx.coroutines.internal.c_2: kotlinx.coroutines' ContextScope, a
// CoroutineScope over a given context, whose coroutineContext is read under the renamed field a.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements CoroutineScope {
    /** coroutineContext */
    public final CoroutineContext a;

    public c_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + a + ')';
    }
}
