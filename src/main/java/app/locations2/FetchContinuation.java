/*
 * Holds the suspended state of a TransformingFlow.emit call: result keeps the value it is resumed
 * with, and label keeps the step. When resumed, it sets the top bit of label and calls emit again,
 * passing itself in place of the value.
 */
package app.locations2;

import app.locations2.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow collector;

    public FetchContinuation(TransformingFlow valueCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE keeps the stored step bits and adds the top bit as a
        // resumption marker.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
