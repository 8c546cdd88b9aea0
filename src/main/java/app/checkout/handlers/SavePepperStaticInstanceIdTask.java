/*
 * A coroutine body that saves an instance id string under "pepper_static_instance_id" in the
 * SessionStore's SharedPreferences. invoke clones the task through create for the given
 * continuation and runs invokeSuspend at once. invokeSuspend finishes in one step because it
 * contains no suspension points.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePepperStaticInstanceIdTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $instanceId;
    public final SessionStore $prefs;

    public SavePepperStaticInstanceIdTask(SessionStore storageHelper, String str, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$instanceId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePepperStaticInstanceIdTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies both captured values so the fresh instance writes the same id as this one.
        return new SavePepperStaticInstanceIdTask(this.$prefs, this.$instanceId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown, and the id is not stored.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() returns before the disk write finishes; other readers of the same preferences
        // see the new value in memory at once.
        storageHelper.preferences.edit().putString("pepper_static_instance_id", this.$instanceId).apply();
        return Unit.INSTANCE;
    }
}
