/*
 * Reacts to Boolean values collected from a Kotlin flow by starting or stopping location work on
 * an AnchorLocationsController. The flow callback a unboxes each value and hands it to
 * handleEnabled, which does the work for the instance's mode. Mode 0 starts a last-known-location
 * fetch and a settings request, both kept in the owner's disposables. Any other mode runs a
 * settings check held in the location helper's resultDisposable and clears it on false.
 */
package app.checkin2;

import com.google.android.gms.internal.measurement.n3_2;

import app.functions.FunctionWrapper;
import app.customviews.ErrorAndResultMapper;
import app.rx.SourceObservable;
import app.util.ViewUtils;
import app.images.ImageViews;
import m7.Intrinsics;

public final class SubscriptionFlowCollector implements kotlinx.coroutines.flow.h_2 {
    public final int mode;
    public final AnchorLocationsController owner;

    public SubscriptionFlowCollector(AnchorLocationsController anchorLocationsController, int i) {
        this.mode = i;
        this.owner = anchorLocationsController;
    }

    @Override // kotlinx.coroutines.flow.h_2
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both modes unbox the same way, so a null element throws NullPointerException;
                // the collector returns Unit at once and never suspends.
                handleEnabled((Boolean) obj);
                return unit;
            default:
                handleEnabled((Boolean) obj);
                return unit;
        }
    }

    /**
     * Public and takes a primitive boolean, so direct callers skip the unboxing done in a.
     */
    public final Object handleEnabled(boolean enabled) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        AnchorLocationsController anchorLocationsController = this.owner;
        switch (i) {
            case 0:
                if (enabled) {
                    io.reactivex.i_2 filteredStatusObservable = anchorLocationsController.locationUpdatesManager.getLastKnownLocation();
                    io.reactivex.internal.functions.c_2 ignoreConsumer = n3_2.e;
                    // Each true value starts this fetch and the settings request again and adds
                    // two more disposables. False does nothing in this mode, so the subscriptions
                    // stay until the owner's disposables are cleared.
                    io.reactivex.disposables.Disposable statusSubscription = filteredStatusObservable.subscribe(ignoreConsumer, ignoreConsumer);
                    Intrinsics.m(statusSubscription, "subscribe(...)");
                    io.reactivex.disposables.CompositeDisposable disposables = anchorLocationsController.disposables;
                    ImageViews.addDisposable(disposables, statusSubscription);
                    io.reactivex.x_2 settingsRequest = anchorLocationsController.locationUpdatesManager.requestLocationSettings(true);
                    PermissionRequestHandler callback = new PermissionRequestHandler(anchorLocationsController, 1);
                    FunctionAdapter onSuccess = new FunctionAdapter(0, callback);
                    ErrorAndResultMapper errorCallback = ErrorAndResultMapper.settingsRequestError;
                    io.reactivex.disposables.Disposable subscribe = settingsRequest.subscribe(onSuccess, new FunctionAdapter(1, errorCallback));
                    Intrinsics.m(subscribe, "subscribe(...)");
                    ImageViews.addDisposable(disposables, subscribe);
                }
                return unit;
            default:
                if (enabled) {
                    LocationHelper manager = anchorLocationsController.locationUpdatesManager;
                    // The check starts only with location permissions and no pendingResult. A true
                    // that arrives while a result is pending, or without permissions, starts
                    // nothing and clears nothing.
                    if (manager.hasLocationPermissions() && manager.pendingResult == null) {
                        io.reactivex.x_2 settingsRequest = manager.requestLocationSettings(false);
                        LocationUpdateHandler callback = new LocationUpdateHandler(manager, 3);
                        FunctionWrapper mapper = new FunctionWrapper(16, callback);
                        io.reactivex.disposables.Disposable subscription = ViewUtils.subscribeTo(new SourceObservable(settingsRequest, 3, mapper), new LocationUpdateHandler(manager, 4), ErrorAndResultMapper.settingsCheckError);
                        // The check is held by resultDisposable, so disabling cancels it through
                        // clear() below.
                        manager.resultDisposable.add(subscription);
                    }
                } else {
                    anchorLocationsController.locationUpdatesManager.resultDisposable.clear();
                }
                return unit;
        }
    }
}
