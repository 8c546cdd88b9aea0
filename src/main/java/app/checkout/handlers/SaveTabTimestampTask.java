/*
 * A coroutine body that records the current wall-clock time under "tab_stored_timestamp" in the
 * SessionStore's SharedPreferences. invoke clones the task through create and runs invokeSuspend.
 * Nothing else is captured, so the stored time is the moment the body runs, not the moment the
 * task is built.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTabTimestampTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionStore $prefs;

    public SaveTabTimestampTask(SessionStore storageHelper, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveTabTimestampTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Only the store is captured, so every launch writes a fresh timestamp.
        return new SaveTabTimestampTask(this.$prefs, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown and no time is recorded.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // The value is in epoch milliseconds; a run at 1000 ms stores 1000 as a long.
        storageHelper.preferences.edit().putLong("tab_stored_timestamp", System.currentTimeMillis()).apply();
        return Unit.INSTANCE;
    }
}
