/*
 * Builds a filtered and reconciled PagingData of list entries in a single coroutine run. When
 * applyRange is set, it keeps only the entries that IsWithinRange accepts. When a filter location
 * is given, it maps the pages through ReconcileSelection so the matching location is marked. The
 * constructor captures all three inputs, create copies them into a new instance, and invoke runs
 * invokeSuspend straight away, so the result comes back without suspending.
 */
package app.locations2;

import app.checkout.flow.LazyProvider;
import androidx.paging.PagingData;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.location2.LocationItem;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.ViewUtils;

public final class ApplyRangeFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean applyRange;
    public final PagingData source;
    public final LocationItem filter;

    public ApplyRangeFilter(boolean z, PagingData uiEvent, LocationItem locationItem, Continuation continuation) {
        super(2, continuation);
        this.applyRange = z;
        this.source = uiEvent;
        this.filter = locationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so every run works on the same three captured inputs.
        return new ApplyRangeFilter(this.applyRange, this.source, this.filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRangeFilter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        LazyProvider provider = LazyProvider.CACHED_EVENT;
        boolean z = this.applyRange;
        PagingData event = this.source;
        // Drop locations that are out of range
        if (z) {
            IsWithinRange isWithinRange = new IsWithinRange(null);
            Intrinsics.checkNotNullParameter(event, "<this>");
            // The range filter runs before the selection mapping, so the mapping only sees entries
            // that passed the range check.
            event = PagingTransforms.filterPages(event, isWithinRange);
        }
        LocationItem filter = this.filter;
        // Update the entry that matches the given location
        if (filter != null) {
            ReconcileSelection reconcileSelection = new ReconcileSelection(filter, null);
            Intrinsics.checkNotNullParameter(event, "<this>");
            // With a null filter this step is skipped and the pages carry only the range filter,
            // if any.
            event = PagingTransforms.mapPages(event, reconcileSelection);
        }
        return event;
    }
}
