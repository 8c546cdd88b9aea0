/*
 * Continuation that re-enters IndexedCollector.emit with itself after a suspension, carrying the
 * resumed value.
 */
package app.checkin2;

import app.checkout3.IndexedCollector;

public final class SuspendContinuation extends yi.c_2 {
    public Object result;
    public int label;
    public final IndexedCollector suspendFunction;

    public SuspendContinuation(IndexedCollector suspendFunction, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit is set while the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.emit(null, this);
    }
}
