/*
 * Continuation for IndexedCollector.emit: on resume it saves the result, sets the sign bit of
 * label (label 1 becomes 1 | Integer.MIN_VALUE) and calls emit again, passing itself.
 */
package app.checkin2;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedCollector suspendFunction;

    public SuspendResumeState(IndexedCollector suspendFunction, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.emit(null, this);
    }
}
