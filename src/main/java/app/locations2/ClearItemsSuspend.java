package app.locations2;

/**
 * Suspend block that dispatches a LocationsFilterAction built from the stored list and view model.
 * create copies both into a new instance bound to the given continuation. invoke runs that copy's
 * body at once and returns Unit.
 */
public final class ClearItemsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.locations2.LocationsViewModel viewModel;
    public final java.util.List items;

    public ClearItemsSuspend(app.locations2.LocationsViewModel viewModel, java.util.List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @java.lang.Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The receiver obj is not used; only the continuation changes between copies.
        final app.locations2.ClearItemsSuspend clearItemsSuspend = new ClearItemsSuspend(viewModel, this.items, continuation);
        return clearItemsSuspend;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        final ClearItemsSuspend clearItemsSuspend = (ClearItemsSuspend)create(obj, (kotlin.coroutines.Continuation)obj2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is dropped, and invoke always returns Unit.
        clearItemsSuspend.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.util.ViewUtils.throwOnFailure(obj);
        java.util.List list = this.items;
        final app.locations2.LocationsViewModel anObject = viewModel;
        // The action receives both the list and the same view model it is dispatched to.
        anObject.dispatch(new app.locations2.LocationsFilterAction(list, anObject));
        return kotlin.Unit.INSTANCE;
    }
}
