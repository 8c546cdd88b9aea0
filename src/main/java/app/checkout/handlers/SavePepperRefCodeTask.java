/*
 * A coroutine body that saves a ref code string under "pepper_ref_code" in the SessionStore's
 * SharedPreferences. invoke builds a copy through create that keeps the same store and code, then
 * runs invokeSuspend. invokeSuspend writes the value in a single step.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePepperRefCodeTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $refCode;
    public final SessionStore $prefs;

    public SavePepperRefCodeTask(SessionStore storageHelper, String str, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$refCode = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePepperRefCodeTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance, so one task object can be launched more than
        // once.
        return new SavePepperRefCodeTask(this.$prefs, this.$refCode, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any write happens.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() writes asynchronously, so the coroutine returns Unit without blocking on disk.
        storageHelper.preferences.edit().putString("pepper_ref_code", this.$refCode).apply();
        return Unit.INSTANCE;
    }
}
