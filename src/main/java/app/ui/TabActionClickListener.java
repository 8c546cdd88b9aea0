/*
 * Handles tab and check-in call-to-action clicks for the PreOrderController host, choosing the
 * flow by action. Action 0 checks in or out, 1 opens or starts a tab, 2 starts the order flow, and
 * any other value subscribes to a TABS order single. Flows 0 and 1 first require a logged-in
 * session and otherwise call navigator.handleLoginExpired. Both then log an analytics event read
 * from session state, whichever branch ran.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.n3_2;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;

import core.CallbackConsumer;
import app.checkin2.EventTracker;
import app.checkout.handlers.SessionStore;
import app.navigation2.DeepLinkType;
import app.checkout3.ModeDispatchFunction;
import io.reactivex.x_2;
import m7.Intrinsics;
import app.navigation.Navigator;
import app.tenant.ProgressDialogs;
import app.util.ViewUtils;

public final class TabActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * May be null. Flows 0 and 1 then accept any existing check-in or order instead of requiring
     * its location id to match.
     */
    public final Location location;
    public final PreOrderController host;

    public TabActionClickListener(PreOrderController preOrderController, Location location, int i) {
        this.action = i;
        this.host = preOrderController;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        PreOrderController this$0 = this.host;
        Location location = this.location;
        switch (this.action) {
            case 0:
                Intrinsics.o(this$0, "this$0");
                PreOrderController preOrderController = this$0;
                SessionStore sessionStore = preOrderController.sessionStore;
                if (!sessionStore.isLoggedIn()) {
                    preOrderController.navigator.handleLoginExpired();
                } else {
                    if (location != null) {
                        CheckIn c = sessionStore.getCheckIn();
                        if (c != null) {
                            // When checked in at a different venue, the click checks out and
                            // passes the CHECKIN order single for the new location to d on the
                            // check-out single. At the same venue it only checks out.
                            if (!Intrinsics.f((Object) c.getLocationId(), (Object) location.getId())) {
                                ViewUtils.dispatchSingleAsync(this$0.checkOut(c).d(preOrderController.getOrderSingle(DeepLinkType.CHECKIN, location)));
                            } else {
                                ViewUtils.dispatchSingle(this$0.checkOut(c));
                            }
                        } else {
                            ViewUtils.dispatchSingleAsync(preOrderController.getOrderSingle(DeepLinkType.CHECKIN, location));
                        }
                    } else {
                        // Without a location, an existing check-in is checked out; otherwise a
                        // CHECKIN order single is dispatched with a null location.
                        CheckIn c2 = sessionStore.getCheckIn();
                        if (c2 == null) {
                            ViewUtils.dispatchSingleAsync(preOrderController.getOrderSingle(DeepLinkType.CHECKIN, (Location) null));
                        } else {
                            ViewUtils.dispatchSingle(this$0.checkOut(c2));
                        }
                    }
                }
                // Reached on every case-0 click, including when not logged in. The event name
                // comes from session state read after the dispatch calls return, not from which
                // branch ran.
                if (sessionStore.isSessionActive()) {
                    EventTracker.logEvent("CTA_Check_Out_Click");
                    return;
                } else {
                    EventTracker.logEvent("CTA_Check_In_Click");
                    return;
                }
            case 1:
                Intrinsics.o(this$0, "this$0");
                PreOrderController preOrderController2 = this$0;
                SessionStore sessionStore2 = preOrderController2.sessionStore;
                boolean isLoggedIn = sessionStore2.isLoggedIn();
                // Read before the login check because the event at the end of this case uses it on
                // every path.
                SharedPreferences sharedPreferences = sessionStore2.preferences;
                if (!isLoggedIn) {
                    preOrderController2.navigator.handleLoginExpired();
                } else if (!sharedPreferences.contains("pepper_payment_method_object")) {
                    preOrderController2.navigator.handleInvalidPaymentMethod();
                } else {
                    OrderV4 orderV4 = sessionStore2.getCurrentOrder();
                    if (orderV4 == null) {
                        // With no open order, the next step depends on the check-in. With none, a
                        // TABS order single starts. One at the same or an unspecified venue
                        // resolves the venue and runs ModeDispatchFunction. One elsewhere is
                        // checked out before the TABS order single.
                        CheckIn c3 = sessionStore2.getCheckIn();
                        if (c3 == null) {
                            PreOrderController preOrderController3 = this$0;
                            preOrderController3.getOrderSingle(DeepLinkType.TABS, location).subscribe(new CallbackConsumer(29, new ModuleActionHandler(preOrderController3, 7)), n3_2.e);
                        } else if (location == null || Intrinsics.f((Object) c3.getLocationId(), (Object) location.getId())) {
                            PreOrderController preOrderController4 = this$0;
                            x_2 locSingle;
                            // A given location is used as is; otherwise it is fetched by the
                            // check-in's location id while the progress_fetching_location_details
                            // dialog is requested.
                            if (location != null) {
                                locSingle = x_2.f(location);
                            } else {
                                locSingle = x_2.wrap(preOrderController4.sdkHelper.fetchLocation(c3.getLocationId(), ProgressDialogs.show(preOrderController4.progressDialogs, R.string.progress_fetching_location_details, 0)));
                            }
                            locSingle.subscribe(new Function1Consumer(0, new ModeDispatchFunction(preOrderController4, c3, location, 16)), new Function1Consumer(1, new ModuleActionHandler(preOrderController4, 9)));
                        } else {
                            PreOrderController preOrderController5 = this$0;
                            this$0.checkOut(c3).d(preOrderController5.getOrderSingle(DeepLinkType.TABS, location)).subscribe(new Function1Consumer(2, new ModuleActionHandler(preOrderController5, 10)), n3_2.e);
                        }
                    } else {
                        // An existing order opens as a bill only when no location was given or it
                        // matches the order's location. A different venue shows error_user_has_tab
                        // instead.
                        if (location == null || Intrinsics.f((Object) orderV4.getLocationId(), (Object) location.getId())) {
                            String orderId = orderV4.getId();
                            Navigator navigator = this$0.navigator;
                            Intrinsics.m(orderId, "getId(...)");
                            navigator.openBillById(orderId);
                        } else {
                            this$0.navigator.showMessage(this$0.resManager.getString(R.string.error_user_has_tab));
                        }
                    }
                }
                // The current_tab preference alone decides the event name.
                if (sharedPreferences.contains("current_tab")) {
                    EventTracker.logEvent("CTA_Open_Tab_Click");
                    return;
                } else {
                    EventTracker.logEvent("CTA_My_Tab_Click");
                    return;
                }
            case 2:
                // Delegates directly, with no login or payment checks in this listener.
                PreOrderController.startOrderFlow$default(this$0, location, null, null, 6);
                return;
            // Any action other than 0 to 2 lands here and subscribes to a TABS order single for
            // the location, with n3_2.e as the second argument.
            default:
                this$0.getOrderSingle(DeepLinkType.TABS, location).subscribe(new Function1Consumer(3, new ModuleActionHandler(this$0, 8)), n3_2.e);
                return;
        }
    }
}
