/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and calls the
 * collector's emit with a null value, passing itself as the continuation.
 */
package app.locations2;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.lambdas.DobEnrollmentFlowTransform collector;
    public kotlinx.coroutines.flow.h_2 flow;
    public java.lang.Object result;
    public int label;

    public CollectContinuation(app.lambdas.DobEnrollmentFlowTransform collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        final app.locations2.CollectContinuation collectContinuation = this;
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit of label and keeps its lower bits unchanged.
        final int label = this.label | Integer.MIN_VALUE;
        this.label = label;
        final Object value = null;
        return this.collector.emit(value, collectContinuation);
    }
}
