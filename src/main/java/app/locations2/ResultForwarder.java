/*
 * Activity result callback that resumes a waiting coroutine continuation with the returned
 * ActivityResult as its value.
 */
package app.locations2;

public final class ResultForwarder implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final kotlinx.coroutines.CancellableContinuation sink;

    public ResultForwarder(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.sink = continuation;
    }

    @java.lang.Override
    public final void onActivityResult(androidx.activity.result.ActivityResult it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "it");
        final kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
        final kotlinx.coroutines.CancellableContinuation sink = this.sink;
        // The result is handed over as is, so the suspended caller receives the ActivityResult
        // object itself.
        sink.resumeWith(it);
    }
}
