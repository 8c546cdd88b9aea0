package app.locations2;

import app.checkout.flow.LazyProvider;
import app.checkout.flow.MappedFlow;
import app.checkout.flow.UiEvent;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendBlock;
import functions.Function2;
import intrinsics.Intrinsics;
import locationlist.LocationItem;
import scope.WorkScope;
import suspension.CoroutineState;
import util.ViewUtils;

/**
 * Builds the event for the location list, with optional range filtering and selection marking
 * added on top of the source.
 */
public final class ApplyRangeFilter extends SuspendBlock implements Function2 {
    public final boolean applyRange;
    public final UiEvent source;
    public final LocationItem filter;

    public ApplyRangeFilter(boolean z, UiEvent uiEvent, LocationItem locationItem, Continuation continuation) {
        super(2, continuation);
        this.applyRange = z;
        this.source = uiEvent;
        this.filter = locationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyRangeFilter(this.applyRange, this.source, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRangeFilter) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        LazyProvider provider = LazyProvider.CACHED_EVENT;
        boolean z = this.applyRange;
        UiEvent event = this.source;
        // Drop locations that are out of range
        if (z) {
            IsWithinRange isWithinRange = new IsWithinRange(null);
            Intrinsics.checkNotNullParameter(event, "<this>");
            // Mode 0 makes the mapped flow filter by the predicate; the receivers are carried over
            // unchanged.
            event = new UiEvent(new MappedFlow(event.flow, isWithinRange, 0), event.uiReceiver, event.hintReceiver, provider);
        }
        LocationItem filter = this.filter;
        // Update the entry that matches the given location
        if (filter != null) {
            ReconcileSelection reconcileSelection = new ReconcileSelection(filter, null);
            Intrinsics.checkNotNullParameter(event, "<this>");
            event = new UiEvent(new MappedFlow(event.flow, reconcileSelection, 1), event.uiReceiver, event.hintReceiver, provider);
        }
        return event;
    }
}
