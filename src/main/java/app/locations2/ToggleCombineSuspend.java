/*
 * Combines a boolean flag with one other value in one of four ways chosen by mode. The results are
 * a Pair of flag and MenuItem, a Pair of flag and an unwrapped event value, a Pair of event value
 * and flag, or a count of list items plus one when the flag is set. invoke casts its two inputs,
 * stores them in a fresh instance of the same mode and runs invokeSuspend on it straight away. The
 * result therefore returns from the same call with no suspension.
 */
package app.locations2;

import android.view.MenuItem;

import java.util.List;

import rx.adapters.ClearSessionEvent;

import kotlin.coroutines.Continuation;

public final class ToggleCombineSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // 0 and 1 pair the flag with a value, 2 pairs a value with the flag, others count list items plus the flag.
    public final int mode;
    public boolean flag;
    /**
     * Holds a MenuItem in mode 0, a ClearSessionEvent in modes 1 and 2, and a List in mode 3.
     */
    public java.lang.Object value;

    public ToggleCombineSuspend(int mode, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean flag = this.flag;
                // A null MenuItem passes the cast and ends up as the Pair's second value.
                final android.view.MenuItem second = (MenuItem)this.value;
                // This Pair of Boolean and MenuItem has the shape that UiCollector mode 0 reads.
                final kotlin.Pair pair2 = new kotlin.Pair((Object)java.lang.Boolean.valueOf(flag), (Object)second);
                return pair2;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                boolean flag = this.flag;
                // The event is unwrapped here, so the Pair carries the event's inner value rather
                // than the event.
                final java.lang.Object value = ((ClearSessionEvent)this.value).value;
                final kotlin.Pair pair2 = new kotlin.Pair((Object)java.lang.Boolean.valueOf(flag), value);
                return pair2;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                final java.lang.Object value2 = ((ClearSessionEvent)this.value).value;
                final boolean flag = this.flag;
                // The order is reversed from mode 1: value first, flag second.
                final kotlin.Pair pair2 = new kotlin.Pair(value2, (Object)java.lang.Boolean.valueOf(flag));
                return pair2;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util.ViewUtils.throwOnFailure(obj);
                final java.util.List list = (List)this.value;
                // Example: a list of three items with the flag set gives 4, and an empty list with
                // the flag clear gives 0.
                int extra = this.flag ? 1 : 0;
                int count = list.size() + extra;
                return new java.lang.Integer(count);
            }
        }
    }

    @java.lang.Override
    public final java.lang.Object invoke(Object first, Object second, Object third) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The flag comes first and must be a non-null Boolean; the second argument must be
                // a MenuItem or null.
                boolean flag = ((java.lang.Boolean)first).booleanValue();
                final android.view.MenuItem menuItem = (MenuItem)second;
                final kotlin.coroutines.Continuation continuation = (Continuation)third;
                final app.locations2.ToggleCombineSuspend toggleCombineSuspend = new app.locations2.ToggleCombineSuspend(0, continuation);
                toggleCombineSuspend.flag = flag;
                toggleCombineSuspend.value = menuItem;
                return toggleCombineSuspend.invokeSuspend(unit);
            }
            case 1: {
                boolean flag2 = ((java.lang.Boolean)first).booleanValue();
                // The event is unwrapped and rewrapped in a new ClearSessionEvent, so the stored
                // value is a fresh wrapper around the same inner value.
                final java.lang.Object value = ((ClearSessionEvent)second).value;
                final kotlin.coroutines.Continuation continuation2 = (Continuation)third;
                final app.locations2.ToggleCombineSuspend toggleCombineSuspend2 = new app.locations2.ToggleCombineSuspend(1, continuation2);
                toggleCombineSuspend2.flag = flag2;
                final ClearSessionEvent clearSessionEvent = new ClearSessionEvent(value);
                toggleCombineSuspend2.value = (Object)clearSessionEvent;
                return toggleCombineSuspend2.invokeSuspend(unit);
            }
            case 2: {
                // In mode 2 the arguments arrive swapped, with the event first and the flag
                // second.
                final java.lang.Object value2 = ((ClearSessionEvent)first).value;
                final boolean flag3 = ((java.lang.Boolean)second).booleanValue();
                final kotlin.coroutines.Continuation continuation3 = (Continuation)third;
                final app.locations2.ToggleCombineSuspend toggleCombineSuspend4 = new app.locations2.ToggleCombineSuspend(2, continuation3);
                final ClearSessionEvent clearSessionEvent2 = new ClearSessionEvent(value2);
                toggleCombineSuspend4.value = (Object)clearSessionEvent2;
                toggleCombineSuspend4.flag = flag3;
                return toggleCombineSuspend4.invokeSuspend(unit);
            }
            default: {
                // The list must come first; a null list passes the cast but fails on size in
                // invokeSuspend.
                final java.util.List list = (List)first;
                final boolean flag4 = ((java.lang.Boolean)second).booleanValue();
                final kotlin.coroutines.Continuation continuation4 = (Continuation)third;
                // Every mode other than 0, 1 and 2 is rebuilt as mode 3, which takes the same
                // counting branch.
                final app.locations2.ToggleCombineSuspend toggleCombineSuspend7 = new app.locations2.ToggleCombineSuspend(3, continuation4);
                toggleCombineSuspend7.value = (Object)list;
                toggleCombineSuspend7.flag = flag4;
                return toggleCombineSuspend7.invokeSuspend(unit);
            }
        }
    }
}
