package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import tasks.AsyncLauncher;

/** Coroutine helpers of the app's stores. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Launches the task in the store's scope; the scope's handler sees its failures. */
    public static Job launchSafely(CoroutineScope scope,
                                   Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> task) {
        return AsyncLauncher.start(scope, task);
    }
}
