/*
 * Resumes a suspended IndexedCollector.emit. It keeps the value it was resumed with in result.
 */
package app.checkin2;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public final IndexedCollector this$0;
    public Object result;

    public ResultContinuation2(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, then emit is called again with this same
        // continuation so it continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
