/*
 * Two-argument suspend lambda that ignores its number argument and returns combinedFlow from the
 * anchor locations controller of the prompt controller it was built with.
 */
package app.checkin2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.util.ViewUtils;

public final class ObserveLocationFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnchorCheckInPromptController controller;

    public ObserveLocationFlow(AnchorCheckInPromptController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveLocationFlow(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number; create is given its long value but does not keep
        // it, so every call gives the same result.
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((ObserveLocationFlow) create(longValue, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through ViewUtils.throwOnFailure first; the body then returns
        // without suspending.
        ViewUtils.throwOnFailure(obj);
        return this.controller.anchorLocationsManager.combinedFlow;
    }
}
