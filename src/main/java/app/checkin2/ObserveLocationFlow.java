package app.checkin2;

import app.coroutines.CoroutineState;
import app.coroutines.SuspendContinuation;
import app.coroutines.SuspendLambdaBase;
import app.functions.AmountCallback;
import app.lang.UnitValue;
import app.views.ViewUtils;

/**
 * Suspend lambda of arity 2, taking a Number and a continuation. Each call builds a fresh instance
 * and returns the controller's anchorLocations.
 */
public final class ObserveLocationFlow extends SuspendLambdaBase implements AmountCallback {
    public final AnchorCheckInPromptController controller;

    public ObserveLocationFlow(AnchorCheckInPromptController controller, SuspendContinuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ObserveLocationFlow(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number. Its long value is handed to create, which ignores
        // it.
        long longValue = ((Number) obj).longValue();
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        return ((ObserveLocationFlow) create(longValue, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        return this.controller.anchorLocationsManager.anchorLocations;
    }
}
