/*
 * Holds the repository and session store used for check-in tracking, and builds its app-lifecycle
 * observer with a reference back to this manager; trackingDisposable starts as null and is not
 * assigned here.
 */
package app.checkin2;

import com.elnono.tenants.tenantname.managers.CheckInTrackingManagerAppLifecycleObserver;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

public final class CheckInTrackingManager {
    public final CheckInTrackingManagerAppLifecycleObserver appLifecycleObserver;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public io.reactivex.disposables.Disposable trackingDisposable;

    public CheckInTrackingManager(
            PepperRepository sdkHelper,
            SessionStore storageHelper ) {
        m7.n_2.o(sdkHelper, "sdkHelper");
        m7.n_2.o(storageHelper, "storageHelper");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        // The observer is created last, after both fields are set, so it is never given a manager
        // with unset fields.
        this.appLifecycleObserver = new CheckInTrackingManagerAppLifecycleObserver(this);
    }
}
