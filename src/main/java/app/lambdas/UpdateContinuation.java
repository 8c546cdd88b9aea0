/*
 * Holds the coroutine state for DobEnrollmentFlowTransform.emit when it suspends: the resumed
 * result and a label. On resume it calls emit again with a null value and itself as the
 * continuation.
 */
package app.lambdas;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    /**
     * Last value passed to invokeSuspend, kept for emit to read when it re-enters.
     */
    public Object result;
    public int label;
    /**
     * Holds the transform whose emit is resumed, despite the field's name.
     */
    public final DobEnrollmentFlowTransform viewModel;

    public UpdateContinuation(DobEnrollmentFlowTransform transform, Continuation cont) {
        super(cont);
        this.viewModel = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.emit(null, this);
    }
}
