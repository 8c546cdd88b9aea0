/*
 * A coroutine body that saves a phone string under "stored_user_phone" in the SessionStore's
 * SharedPreferences. invoke makes a copy bound to the given continuation through create, then runs
 * invokeSuspend. invokeSuspend performs the write in one step with no suspension.
 */
package app.checkout.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveStoredUserPhoneTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $phone;
    public final SessionStore $prefs;

    public SaveStoredUserPhoneTask(SessionStore storageHelper, String str, Continuation continuation) {
        super(2, continuation);
        this.$prefs = storageHelper;
        this.$phone = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveStoredUserPhoneTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Both captured values carry over, so the copy writes the same phone number.
        return new SaveStoredUserPhoneTask(this.$prefs, this.$phone, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, which skips the write.
        ResultKt.throwOnFailure(obj);
        SessionStore storageHelper = this.$prefs;
        // apply() updates the in-memory preferences at once and writes to disk later, so the task
        // returns without blocking.
        storageHelper.preferences.edit().putString("stored_user_phone", this.$phone).apply();
        return Unit.INSTANCE;
    }
}
