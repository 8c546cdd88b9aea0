// Adapter for the obfuscated name kotlinx.coroutines.flow.k_2: R8-merged small flow builders, chosen by
// kind; kind 0 is flowOf(value). Collecting hands on to the real flow.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class k_2 implements Flow<Object> {
    private final Flow<Object> flow;

    public k_2(int kind, Object value) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown flow kind " + kind);
        }
        this.flow = FlowKt.flowOf(value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
