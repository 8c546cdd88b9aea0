package app.locations2;

/**
 * Dispatches a filter action for the given items to the view model; it never suspends.
 */
public final class ClearItemsSuspend extends continuations.SuspendLambda implements functions.Function2 {
    public final app.locations2.LocationsViewModel viewModel;
    public final java.util.List items;

    public ClearItemsSuspend(app.locations2.LocationsViewModel viewModel, java.util.List items, coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @java.lang.Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The argument is ignored; the copy keeps the same view model and item list.
        final app.locations2.ClearItemsSuspend clearItemsSuspend = new ClearItemsSuspend(viewModel, this.items, continuation);
        return clearItemsSuspend;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        final ClearItemsSuspend clearItemsSuspend = (ClearItemsSuspend)create(obj, (coroutines.Continuation)obj2);
        final core.Unit unit = core.Unit.INSTANCE;
        // Always returns Unit, whatever invokeSuspend gives back.
        clearItemsSuspend.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        views.ViewUtils.throwOnFailure(obj);
        java.util.List list = this.items;
        final app.locations2.LocationsViewModel anObject = viewModel;
        anObject.dispatch(new app.locations2.LocationsFilterAction(list, anObject));
        return core.Unit.INSTANCE;
    }
}
