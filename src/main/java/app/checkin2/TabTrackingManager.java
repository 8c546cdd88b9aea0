package app.checkin2;

import android.content.Context;

import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.Collections;
import java.util.List;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.support.OrderCalculator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import validation.OrderValidator;

/**
 * Keeps the user's open tab (the order stored under "current_tab") current. At start the stored
 * tab is loaded again from the server on a background scheduler (tasks.LoadTask kind 7) and the
 * result is stored and announced on the main thread (app.lambdas.DispatchLambda kind 23).
 * Subscriptions are collected in one composite; checks still running are kept in another.
 */
public final class TabTrackingManager {
    public final Context context;
    public final AppResources resourceManager;
    public final SessionStore storageHelper;
    public final NotificationHelper notificationsManager;
    public final org.greenrobot.eventbus.EventBus eventBus;
    public final OrderCalculator orderCalculator;
    public final TenantConfig configDataManager;
    public final PepperRepository sdkHelper;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.disposables.CompositeDisposable checkingInProgress;

    public TabTrackingManager(
            Context context,
            AppResources resourceManager,
            SessionStore storageHelper,
            NotificationHelper notificationsManager,
            org.greenrobot.eventbus.EventBus eventBus,
            OrderCalculator orderCalculator,
            TenantConfig configDataManager,
            PepperRepository sdkHelper ) {
        m7.n_2.o(context, "context");
        m7.n_2.o(resourceManager, "resourceManager");
        m7.n_2.o(storageHelper, "storageHelper");
        m7.n_2.o(notificationsManager, "notificationsManager");
        m7.n_2.o(eventBus, "eventBus");
        m7.n_2.o(orderCalculator, "orderCalculator");
        m7.n_2.o(configDataManager, "configDataManager");
        m7.n_2.o(sdkHelper, "sdkHelper");
        this.context = context;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
        this.notificationsManager = notificationsManager;
        this.eventBus = eventBus;
        this.orderCalculator = orderCalculator;
        this.configDataManager = configDataManager;
        this.sdkHelper = sdkHelper;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.checkingInProgress = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Runs on a background thread: the stored tab as the server has it now. The list is empty when
     * no user is logged in or no tab is stored; it holds null when the tab is no longer the user's
     * own open tab (so that the stored one is cleared).
     */
    public final List<OrderV4> loadCurrentTab() {
        OrderV4 stored = storageHelper.getCurrentTab();
        if (stored == null || !storageHelper.isLoggedIn()) {
            return Collections.emptyList();
        }
        OrderV4 order = (OrderV4) sdkHelper.fetchItem(stored.getId()).blockingGet();
        if (!OrderValidator.isValidForUser(order, storageHelper.getUserId())) {
            order = null;
        }
        return Collections.singletonList(order);
    }

    /**
     * Main thread: a loaded tab replaces the stored one (or clears it when null), which stores it
     * and posts the change; an empty result leaves everything as it is.
     */
    public final void onCurrentTabLoaded(List<OrderV4> tabs) {
        if (tabs.isEmpty()) {
            return;
        }
        sdkHelper.saveCurrentOrder(tabs.get(0));
    }
}
