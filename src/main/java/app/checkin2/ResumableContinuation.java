/*
 * Continuation that stores the value it is resumed with, ORs the top bit into label, and calls the
 * collector's emit again with null and itself, so emit gets back the saved result and label.
 */
package app.checkin2;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector collector;

    public ResumableContinuation(IndexedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
