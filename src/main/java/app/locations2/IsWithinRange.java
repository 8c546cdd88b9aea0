package app.locations2;

import continuations.Continuation;
import core.Unit;
import coroutines.SuspendBlock;
import functions.Function2;
import locationlist.ListEntry;
import locationlist.LocationItem;
import suspension.CoroutineState;
import util.ViewUtils;

/**
 * Predicate for list entries; entries that are not locations always pass.
 */
public final class IsWithinRange extends SuspendBlock implements Function2 {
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
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        ListEntry entry = (ListEntry) this.value;
        boolean z = true;
        // Locations pass only with a known distance of at most 80
        if ((entry instanceof LocationItem) && ((d4 = ((LocationItem) entry).distance) == null || !(d4.doubleValue() <= 80.0d))) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
