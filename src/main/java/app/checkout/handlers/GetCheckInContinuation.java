/*
 * Coroutine body that reads the stored CheckIn object under the "currentCheckin" key and returns
 * it as the coroutine's result. invoke uses create to make a copy bound to the given continuation
 * and runs it with Unit as the resume value.
 */
package app.checkout.handlers;

import com.dorvono.peppersdk.model.checkin.CheckIn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.ViewUtils;

public final class GetCheckInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionStore storage;

    public GetCheckInContinuation(SessionStore storageHelper, Continuation continuation) {
        super(2, continuation);

        storage = storageHelper;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        GetCheckInContinuation created = new GetCheckInContinuation(this.storage, continuation);
        return created;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        GetCheckInContinuation task = (GetCheckInContinuation) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ViewUtils.throwOnFailure(object);

        // PepperRepository.saveCheckIn writes this key and HasCheckInContinuation tests it, so all
        // three must change together.
        return this.storage.getStored(CheckIn.class, "currentCheckin");
    }
}
