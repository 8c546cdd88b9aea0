/*
 * A coroutine body that saves the onboarding flag in the SessionStore's SharedPreferences. invoke
 * makes a fresh copy bound to the given continuation through create, then runs invokeSuspend.
 * invokeSuspend writes $completed under "onboarding" in one step, with no suspension point.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveOnboardingFlagTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $completed;
    public final SessionStore $prefs;

    public SaveOnboardingFlagTask(SessionStore storageHelper, boolean z, Continuation continuation) {
        // The arity of 2 matches Function2's scope and continuation parameters.
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$completed = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveOnboardingFlagTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveOnboardingFlagTask(this.$prefs, this.$completed, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, it is rethrown here and nothing is written.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() queues the disk write and returns at once, so the task completes without waiting
        // for storage.
        storageHelper.preferences.edit().putBoolean("onboarding", this.$completed).apply();
        return Unit.INSTANCE;
    }
}
