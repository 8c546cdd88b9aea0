// Adapter for the obfuscated name kotlinx.coroutines.flow.r1_2: a kotlinx.coroutines MutableStateFlow
// (StateFlowImpl) whose setter is called under the renamed member i; every call hands on to a real
// MutableStateFlow.
package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class r1_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> state;

    public r1_2(T initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** setValue */
    public final void i(T value) {
        state.setValue(value);
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
