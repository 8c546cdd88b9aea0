/*
 * Keeps the current pre-order and OTT order tracked. EventBus events carrying an order start
 * TrackOrderCallable, whose results go to OrderSubscriptionHandler, and each subscription joins
 * disposables. The static update methods decide which event to post, and they drop the stored
 * "current_pre_order_oc2" or "current_ott_oc2" preference when an order no longer counts. Those
 * two keys are the state shared between the event handlers and the resume path.
 */
package app.checkin2;

import com.elnono.tenants.tenantname.managers.OrderTrackingManagerAppLifecycleListener;
import com.dorvono.peppersdk.model.order.OrderV4;
import events.CurrentOrderChangedEvent;
import app.events.OttChangedEvent;
import app.checkout.handlers.SessionStore;
import app.order.OrderItemUtils;
import app.tenant.TenantConfig;
import tracking.TrackOrderCallable;
import app.images.ImageViews;

public final class OrderTrackingManager {
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final SessionStore storageHelper;
    public final org.greenrobot.eventbus.EventBus eventBus;
    public final TenantConfig configDataManager;
    public final OrderTrackingManagerAppLifecycleListener appLifecycleListener;
    public io.reactivex.disposables.Disposable pendingDisposable;

    public OrderTrackingManager(
            SessionStore storageHelper,
            org.greenrobot.eventbus.EventBus eventBus,
            TenantConfig configDataManager ) {
        m7.n_2.o(storageHelper, "storageHelper");
        m7.n_2.o(eventBus, "eventBus");
        m7.n_2.o(configDataManager, "configDataManager");

        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
        this.configDataManager = configDataManager;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.appLifecycleListener = new OrderTrackingManagerAppLifecycleListener(this);
    }

    /**
     * Bit 1 nulls the pre-order and bit 2 nulls the OTT order. The pre-order event passes 2 and
     * the OTT event passes 1, so each tracks only its own order, while the resume path passes 0 to
     * track both.
     */
    public static void trackOrder$default(OrderTrackingManager orderTrackingManager, OrderV4 orderV4, OrderV4 orderV42, int mask) {
        // Bit 1 drops the pre-order, bit 2 drops the OTT order.
        OrderV4 preOrder = (mask & 1) != 0 ? null : orderV4;
        OrderV4 ottOrder = (mask & 2) != 0 ? null : orderV42;
        io.reactivex.x_2 orderTrackingInfo = new io.reactivex.internal.operators.single.k_2(
                new TrackOrderCallable(preOrder, orderTrackingManager, ottOrder, 1),
                1
        )
                .j(io.reactivex.schedulers.e_2.c)
                .g(io.reactivex.android.schedulers.c_2.a());
        // The subscription is added to disposables rather than kept on its own, so it can only be
        // ended together with the others in that composite.
        io.reactivex.disposables.Disposable subscription = orderTrackingInfo.subscribe(new FunctionAdapter(28, new OrderSubscriptionHandler(orderTrackingManager, 3)));
        m7.n_2.m(subscription, "subscribe(...)");
        ImageViews.addToComposite(orderTrackingManager.disposables, subscription);
    }

    @org.greenrobot.eventbus.Subscribe
    public final void onCurrentOrderChanged(CurrentOrderChangedEvent event) {
        m7.n_2.o(event, "event");
        OrderV4 order = event.order;
        if (order != null) {
            trackOrder$default(this, order,null,2);
        }
        // pendingDisposable is cleared only when the event has no order and neither preference key
        // is stored. A null order while the OTT key is still stored leaves it untouched.
        if (order == null
                && !storageHelper.preferences.contains("current_ott_oc2")
                && !storageHelper.preferences.contains("current_pre_order_oc2")) {
            io.reactivex.disposables.Disposable disposable = pendingDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            pendingDisposable = null;
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public final void onCurrentOTTChanged(OttChangedEvent event) {
        m7.n_2.o(event, "event");
        OrderV4 order = event.order;
        if (order != null) {
            trackOrder$default(this, null,order,1);
        }
        // This uses the same rule as the pre-order handler, so either event can end pending work
        // once both stored orders are gone.
        if (order == null
                && !storageHelper.preferences.contains("current_ott_oc2")
                && !storageHelper.preferences.contains("current_pre_order_oc2")) {
            io.reactivex.disposables.Disposable disposable = this.pendingDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            pendingDisposable = null;
        }
    }

    public static final void updateCurrentOtt(OrderTrackingManager orderTrackingManager, OrderV4 orderV4) {
        org.greenrobot.eventbus.EventBus eventBus = orderTrackingManager.eventBus;
        // A null order is posted unchanged without removing the stored OTT key. A non-null order
        // that fails isPreOrderAvailable removes the key and is posted as null.
        if (orderV4 == null || OrderItemUtils.isPreOrderAvailable(orderV4, orderTrackingManager.configDataManager)) {
            eventBus.post(new OttChangedEvent(orderV4));
        } else {
            orderTrackingManager.storageHelper.preferences.edit().remove("current_ott_oc2").apply();
            eventBus.post(new OttChangedEvent(null));
        }
    }

    public static final void updateCurrentPreOrder(OrderTrackingManager orderTrackingManager, OrderV4 orderV4) {
        org.greenrobot.eventbus.EventBus eventBus = orderTrackingManager.eventBus;
        // A null order, or one that fails isPreOrderAvailable, removes the stored pre-order key
        // before null is posted; an available one is posted as is.
        if (orderV4 == null || !OrderItemUtils.isPreOrderAvailable(orderV4, orderTrackingManager.configDataManager)) {
            orderTrackingManager.storageHelper.preferences.edit().remove("current_pre_order_oc2").apply();
            eventBus.post(new CurrentOrderChangedEvent(null));
        } else {
            eventBus.post(new CurrentOrderChangedEvent(orderV4));
        }
    }

    // On resume: tracks the stored pre-order and OTT order again
    public final void updateCurrentPreOrder() {
        OrderV4 preOrder = (OrderV4) storageHelper.getStored(OrderV4.class, "current_pre_order_oc2");
        OrderV4 ottOrder = (OrderV4) storageHelper.getStored(OrderV4.class, "current_ott_oc2");
        // With neither order stored, nothing is tracked.
        if (preOrder != null || ottOrder != null) {
            trackOrder$default(this, preOrder, ottOrder, 0);
        }
    }
}
