/*
 * A coroutine body that saves the tutorial flag under "tutorial" in the SessionStore's
 * SharedPreferences. invoke builds a copy for the given continuation through create and runs
 * invokeSuspend. invokeSuspend writes $completed in one step, so true or false simply replaces any
 * earlier value.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTutorialFlagTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $completed;
    public final SessionStore $prefs;

    public SaveTutorialFlagTask(SessionStore storageHelper, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$completed = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveTutorialFlagTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same store and flag, so relaunching writes the same value.
        return new SaveTutorialFlagTask(this.$prefs, this.$completed, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the flag is written.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() commits asynchronously, so the coroutine returns without waiting for the disk
        // write.
        storageHelper.preferences.edit().putBoolean("tutorial", this.$completed).apply();
        return Unit.INSTANCE;
    }
}
