// Adapter for the obfuscated name kotlinx.coroutines.flow.e1_2: the read-only StateFlow view that
// kotlinx.coroutines' asStateFlow() gives (ReadonlyStateFlow), handing every call on to the wrapped flow.
package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class e1_2<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public e1_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
