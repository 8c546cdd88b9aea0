package app.locations2;

/**
 * Resumes the waiting continuation with each activity result passed in.
 */
public final class ResultForwarder implements support.ResultListener {
    public final concurrency.PendingContinuation sink;

    public ResultForwarder(concurrency.PendingContinuationImpl continuation) {
        super();
        this.sink = continuation;
    }

    @java.lang.Override
    public final void onResult(support.ActivityResult it) {
        // A null result fails here before the continuation is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "it");
        final int resultCompanion = core.ResultCompanion.marker;
        final concurrency.PendingContinuation sink = this.sink;
        sink.resume(it);
    }
}
