/*
 * A coroutine body that saves a token string under "pepper_token" in the SessionStore's
 * SharedPreferences. invoke uses create to bind a copy to the caller's continuation, then runs
 * invokeSuspend. invokeSuspend completes in a single step.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePepperTokenTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SessionStore $prefs;
    public final String $token;

    public SavePepperTokenTask(SessionStore storageHelper, String str, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$token = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePepperTokenTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same store and token, so every launch writes the same value.
        return new SavePepperTokenTask(this.$prefs, this.$token, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before anything is written.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() queues the write in the background and returns, so the coroutine never waits on
        // storage.
        storageHelper.preferences.edit().putString("pepper_token", this.$token).apply();
        return Unit.INSTANCE;
    }
}
