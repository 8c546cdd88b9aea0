/*
 * Decides whether a list entry stays when the paging data is filtered by range. Every entry that
 * is not a LocationItem yields Boolean.TRUE. A LocationItem yields TRUE only when distanceInMeters
 * is set and at most 80. create stores the entry in value, and invoke runs invokeSuspend straight
 * away.
 */
package app.locations2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.location2.ListEntry;
import app.location2.LocationItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.ViewUtils;

public final class IsWithinRange extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public IsWithinRange(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IsWithinRange isWithinRange = new IsWithinRange(continuation);
        isWithinRange.value = obj;
        return isWithinRange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsWithinRange) create((ListEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Double d4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        ListEntry entry = (ListEntry) this.value;
        // Entries that are not locations default to being kept.
        boolean z = true;
        // Locations pass only with a known distance of at most 80
        if ((entry instanceof LocationItem) && ((d4 = ((LocationItem) entry).distanceInMeters) == null || !(d4.doubleValue() <= 80.0d))) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
