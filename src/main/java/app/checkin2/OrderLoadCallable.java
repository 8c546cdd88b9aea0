/*
 * Works as a Callable, so the storage read happens on each call() and not at construction. The
 * owner's storageHelper supplies the value, which is cast to OrderV4 and wrapped in a new
 * ClearSessionEvent.
 */
package app.checkin2;

import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.concurrent.Callable;

import rx.adapters.ClearSessionEvent;
import m7.Intrinsics;

/**
 * Loads a stored order on subscription. Mode 0 reads the key "current_pre_order_oc2", and any other
 * mode reads "current_ott_oc2" (as OrderSubscriptionHandler's cases take them).
 */
public final class OrderLoadCallable implements Callable {
    public final int mode;
    public final OrderTrackingManager owner;

    public OrderLoadCallable(OrderTrackingManager orderTrackingManager, int i) {
        this.mode = i;
        this.owner = orderTrackingManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.mode;
        OrderTrackingManager orderTrackingManager = this.owner;
        switch (i) {
            case 0:
                Intrinsics.o(orderTrackingManager, "this$0");
                // The read result is cast to OrderV4, so a stored object of another type throws
                // ClassCastException here. Whatever read returns for a missing key is passed
                // straight into ClearSessionEvent.
                return new ClearSessionEvent((OrderV4) orderTrackingManager.storageHelper.read(OrderV4.class, "current_pre_order_oc2"));
            default:
                Intrinsics.o(orderTrackingManager, "this$0");
                return new ClearSessionEvent((OrderV4) orderTrackingManager.storageHelper.read(OrderV4.class, "current_ott_oc2"));
        }
    }
}
