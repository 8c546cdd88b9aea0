// Adapter for the obfuscated name c6.b_2: R8-merged kotlinx.coroutines factory functions
// (CoroutineScope(context), MutableSharedFlow(...)), handed on to the library.
package c6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.c_2;

public final class b_2 {
    private b_2() {
    }

    /** CoroutineScope(context): the context gets a Job when it has none. */
    public static c_2 b(CoroutineContext context) {
        return new c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    public static MutableSharedFlow c(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
