/*
 * Continuation for a suspended IndexedCollector.emit call. On resume it stores the result and
 * re-enters emit with itself.
 */
package app.checkin2;

import app.checkout3.IndexedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final IndexedCollector this$0;
    public Object result;

    public ResultContinuation(IndexedCollector indexedCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = indexedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets emit tell that it is being resumed with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
