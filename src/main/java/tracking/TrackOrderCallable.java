package tracking;

import java.util.concurrent.Callable;

import kotlin.Pair;

/**
 * The orders that OrderTrackingManager starts tracking, as (OTT order, pre-order); either may be
 * null (orders are OrderV4, the owner the OrderTrackingManager). Kind 1 is the only kind the
 * manager uses.
 */
public final class TrackOrderCallable implements Callable<Object> {
    public final Object preOrder;
    public final Object manager;
    public final Object ottOrder;
    public final int kind;

    public TrackOrderCallable(Object preOrder, Object manager, Object ottOrder, int kind) {
        this.preOrder = preOrder;
        this.manager = manager;
        this.ottOrder = ottOrder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new Pair(ottOrder, preOrder);
    }
}
