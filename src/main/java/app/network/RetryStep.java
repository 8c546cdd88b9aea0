/*
 * Function that ignores its Long input and calls ViewUtils.retryOperation with the stored result,
 * both transformers and one fewer attempt.
 */
package app.network;

import com.dorvono.peppersdk.model.common.OperationResult;

import io.reactivex.functions.Function;

import pipeline.Transformer;

import app.util.ViewUtils;

public final class RetryStep implements Function<Long, Object>
{
    public final OperationResult result;
    public final Transformer source;
    public final Transformer target;
    public final int attempt;

    public RetryStep(final OperationResult result, final Transformer source, final Transformer target, final int attempt)
    {
        this.result = result;
        this.source = source;
        this.target = target;
        this.attempt = attempt;
    }

    @Override
    public Object apply(final Long l)
    {
        // The count passed on is one less than stored, e.g. attempt 3 passes 2, and the Long
        // argument is never used.
        return ViewUtils.retryOperation(
            result,
            source,
            target,
            attempt - 1
        );
    }
}
