/*
 * Saved state for a suspended TransformingFlow.emit call. On resume it stores the incoming result,
 * sets the top bit of label and re-enters emit with itself as the continuation.
 */
package app.locations2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconcileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow collector;

    public ReconcileContinuation(TransformingFlow transformingFlow, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added without disturbing the step stored in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
