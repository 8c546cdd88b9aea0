package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts coroutine bodies from Java code. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    /** Launches the body in a new scope over the given context (e.g. a dispatcher). */
    public static Job launch(CoroutineContext context, Function2 block) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Launches the body in the given scope (e.g. a store's own scope). */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Starts the body in the given scope on the given context (e.g. a dispatcher); its result is awaited through the Deferred. */
    public static kotlinx.coroutines.Deferred async(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Same as launch: the body runs in a new scope over the context and is not awaited. */
    public static Job launchIn(CoroutineContext context, Function2 block) {
        return launch(context, block);
    }
}
