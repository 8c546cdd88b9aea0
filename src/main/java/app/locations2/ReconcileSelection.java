/*
 * Maps one list entry so that the LocationItem whose location id equals the captured selection's
 * id is replaced by a copy made with true. All other entries, including those that are not
 * locations, are returned as they are. create pairs the captured selection with the incoming
 * entry, and invoke runs invokeSuspend without suspending.
 */
package app.locations2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.location2.ListEntry;
import app.location2.LocationItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.ViewUtils;

public final class ReconcileSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final LocationItem reduceSelection;

    public ReconcileSelection(LocationItem locationItem, Continuation continuation) {
        super(2, continuation);
        this.reduceSelection = locationItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReconcileSelection reconcileSelection = new ReconcileSelection(this.reduceSelection, continuation);
        reconcileSelection.value = obj;
        return reconcileSelection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReconcileSelection) create((ListEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        final ListEntry entry = (ListEntry) this.value;
        if (!(entry instanceof LocationItem)) {
            return entry;
        }
        LocationItem locationItem = (LocationItem) entry;
        // The ids are compared with areEqual, so two null ids count as a match. reduceSelection
        // must be non-null, which ApplyRangeFilter ensures by building this only for a non-null
        // filter.
        if (!Intrinsics.areEqual(locationItem.location.getId(), this.reduceSelection.location.getId())) {
            return entry;
        }
        // Only the matching entry is copied; the others keep whatever flag they already had.
        return LocationItem.copy(locationItem, true);
    }
}
