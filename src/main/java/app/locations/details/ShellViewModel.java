/*
 * Holds a location screen's collaborators and two RxJava subjects. One subject carries the shown
 * Location; the other carries a Boolean that ActionTask (kind 0) pushes just before posting a
 * MARKETING section event on eventBus. The constructor rejects any null collaborator and then
 * creates the subjects. Each subject and two of the collaborators are also exposed under a second
 * field name that refers to the same object. subscribeToRefreshes connects the location subject,
 * through an RxKotlinAdapter wrapping a LocationEventForwarder, and registers the subscription
 * with addDisposable from ScopedViewModel.
 */
package app.locations.details;

import app.checkin.RxKotlinAdapter;
import com.dorvono.peppersdk.model.locations.Location;
import app.checkin2.UserFeatureGate;
import org.greenrobot.eventbus.EventBus;
import app.navigation.Navigator;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.sheet.ScopedViewModel;
import app.support.MapLauncher;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ShellViewModel extends ScopedViewModel {
    /**
     * Also reachable as location; subscribeToRefreshes is the only place here that subscribes to
     * it.
     */
    public final io.reactivex.subjects.b_2<Location> refreshSubject;
    /**
     * ActionTask kind 0 emits its flag here.
     */
    public final io.reactivex.subjects.b_2<Boolean> marketingSubject;
    /** The shown location: refreshSubject under the name the detail actions use. */
    public final io.reactivex.subjects.b_2<Location> location;
    /** The favourite (star) state: marketingSubject under the name the detail actions use. */
    public final io.reactivex.subjects.b_2<Boolean> stateSubject;
    /** Opens the maps app for directions (externalLinksUtils). */
    public final MapLauncher directionsHandler;
    /** What the progress dialogs are shown with (the loading manager). */
    public final ProgressDialogs dialogHost;
    /**
     * ActionTask posts SectionEvent(Section.MARKETING) here right after writing to
     * marketingSubject.
     */
    public final EventBus eventBus;
    public final PepperRepository pepperSdkHelper;
    public final SessionStore storageHelper;
    public final ProgressDialogs loadingManager;
    public final MapLauncher externalLinksUtils;
    public final Navigator navigationCallback;
    public final AppResources resourceManager;
    public final UserFeatureGate favouriteLocationsManager;

    /**
     * Each of the eight arguments goes through Intrinsics.checkNotNullParameter, so a null one
     * throws before any field is set.
     */
    public ShellViewModel(EventBus eventBus, PepperRepository pepperSdkHelper, SessionStore storageHelper, 
                         ProgressDialogs loadingManager, MapLauncher externalLinksUtils, 
                         Navigator navigationCallback, AppResources resourceManager, 
                         UserFeatureGate favouriteLocationsManager) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(pepperSdkHelper, "pepperSdkHelper");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(externalLinksUtils, "externalLinksUtils");
        Intrinsics.checkNotNullParameter(navigationCallback, "navigationCallback");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(favouriteLocationsManager, "favouriteLocationsManager");
        
        this.eventBus = eventBus;
        this.pepperSdkHelper = pepperSdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.externalLinksUtils = externalLinksUtils;
        this.navigationCallback = navigationCallback;
        this.resourceManager = resourceManager;
        this.favouriteLocationsManager = favouriteLocationsManager;
        
        this.refreshSubject = new io.reactivex.subjects.b_2();
        this.marketingSubject = new io.reactivex.subjects.b_2();
        // These are assignments, not copies: location and refreshSubject are one subject, and
        // stateSubject and marketingSubject are another. Emitting through either name reaches the
        // same subscribers.
        this.location = this.refreshSubject;
        this.stateSubject = this.marketingSubject;
        // Likewise, dialogHost is the same object as loadingManager and directionsHandler the same
        // as externalLinksUtils.
        this.dialogHost = loadingManager;
        this.directionsHandler = externalLinksUtils;
    }

    /**
     * Each call adds a further subscription to refreshSubject.
     */
    public final void subscribeToRefreshes() {
        Disposable disposable = refreshSubject.subscribe(new RxKotlinAdapter(4, new LocationEventForwarder(this, 2)));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The Disposable is not returned, so the only handle on it is what addDisposable keeps.
        addDisposable(disposable);
    }
}
