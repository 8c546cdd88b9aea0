package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine task (a compiled suspend lambda) in a scope without waiting for it. */
public final class AsyncLauncher {
    private AsyncLauncher() {
    }

    public static Job start(CoroutineScope scope,
                            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> task) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
