/*
 * Sets up the state behind an automatic check-in prompt for one activity and keeps it tied to that
 * activity's lifecycle. The constructor stores its collaborators and builds a nested pair of
 * disposable groups. It seeds a counter at 0 and three boolean flags at false. It then registers a
 * listener and an activity lifecycle observer, both built with this controller. Three coroutines
 * then start on the activity's scope to collect settings, state and screen changes, and each
 * anchor-refresh event starts a delayed reset in the background.
 */
package app.checkin2;

import org.greenrobot.eventbus.Subscribe;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.IndexedFlow;
import androidx.appcompat.app.AppCompatActivity;
import app.events.AnchorRefreshFinishedEvent;
import org.greenrobot.eventbus.EventBus;
import app.images.ImageViews;
import app.launch.CoroutineLauncher;
import app.layoutcache.DebugSession;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.Navigator;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.utils.CoroutineDispatchers;
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManagerLifecycleObserver;
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManagerProcessLifecycleListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnchorCheckInPromptController {
    public final DebugSession currentSession;
    /**
     * Child group created in the constructor and passed with disposables to ImageViews.addTo; it
     * is a different object from disposables.
     */
    public final io.reactivex.disposables.CompositeDisposable disposable;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final PepperRepository sdkHelper;
    // The repository under the name the check-in prompt uses to search locations
    public final PepperRepository locationsManager;
    public final AppCompatActivity lifecycleOwner;

    /**
     * Wraps count with the index 13, so count has to be created before it.
     */
    public final IndexedFlow sessionFlowWrapper;
    public final AnchorLocationsController anchorLocationsManager;
    public final CheckInManager checkInManager;

    public final AnchorCheckInAutoPromptManagerProcessLifecycleListener processLifecycleListener;

    /**
     * Starts as Boolean.FALSE, as do promptFlag and pendingFlag.
     */
    public final kotlinx.coroutines.flow.r1_2 loadingFlag;

    public final kotlinx.coroutines.flow.r1_2 promptFlag;

    /**
     * Starts at 0; the same object is handed to sessionFlowWrapper.
     */
    public final kotlinx.coroutines.flow.r1_2 count;

    public final kotlinx.coroutines.flow.r1_2 pendingFlag;
    public final Navigator navigationCallback;

    public final io.reactivex.w_2 scheduler;
    public final AppResources resourceManager;
    public final SessionStore storageHelper;
    public final TenantConfig configDataManager;
    /**
     * Starts false; as an AtomicBoolean its reads and writes are atomic across threads.
     */
    public final AtomicBoolean checkingInProgress;

    public final EventBus bus;

    public AnchorCheckInPromptController(
            AppCompatActivity appLifecycleOwner,
            AnchorLocationsController anchorLocationsManager,
            DebugSession currentSession,
            TenantConfig configDataManager,
            CheckInManager checkInManager,
            PepperRepository sdkHelper,
            EventBus bus,
            Navigator navigationCallback,
            AppResources resourceManager,
            SessionStore storageHelper) {
        // Every collaborator except the activity is null-checked before any field is set, so a bad
        // argument fails before anything is registered.
        Intrinsics.checkNotNullParameter(anchorLocationsManager, "anchorLocationsManager");
        Intrinsics.checkNotNullParameter(currentSession, "currentSession");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(checkInManager, "checkInManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(bus, "bus");
        Intrinsics.checkNotNullParameter(navigationCallback, "navigationCallback");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");

        this.lifecycleOwner = appLifecycleOwner;
        this.anchorLocationsManager = anchorLocationsManager;
        this.currentSession = currentSession;
        this.configDataManager = configDataManager;
        this.checkInManager = checkInManager;
        this.sdkHelper = sdkHelper;
        // sdkHelper is also stored under a second name; both fields hold the same object.
        this.locationsManager = sdkHelper;
        this.bus = bus;
        this.navigationCallback = navigationCallback;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable childDisposable = new io.reactivex.disposables.CompositeDisposable();
        ImageViews.addTo(this.disposables, childDisposable);
        this.disposable = childDisposable;
        // The value is null-checked before it goes into scheduler, so that field is never null.
        io.reactivex.w_2 single = io.reactivex.schedulers.e_2.a;
        Intrinsics.checkNotNullExpressionValue(single, "single(...)");
        this.scheduler = single;
        this.count = com.google.android.gms.internal.measurement.h3_2.a(0);
        // The listener gets this while the flags and checkingInProgress are still unassigned; it
        // is only registered once they are set, below.
        AnchorCheckInAutoPromptManagerProcessLifecycleListener processLifecycleListener = new AnchorCheckInAutoPromptManagerProcessLifecycleListener(this);
        this.processLifecycleListener = processLifecycleListener;
        this.loadingFlag = com.google.android.gms.internal.measurement.h3_2.a(Boolean.FALSE);
        this.pendingFlag = com.google.android.gms.internal.measurement.h3_2.a(Boolean.FALSE);
        this.sessionFlowWrapper = new IndexedFlow(this.count, 13);
        this.promptFlag = com.google.android.gms.internal.measurement.h3_2.a(Boolean.FALSE);
        this.checkingInProgress = new AtomicBoolean(false);

        // Both registrations come after every field is assigned: addObserver brings a new observer
        // up to the activity's current state straight away, so callbacks can reach this controller
        // before the constructor returns.
        androidx.lifecycle.m0_2.i.f.a(processLifecycleListener);
        appLifecycleOwner.getLifecycle().addObserver(new AnchorCheckInAutoPromptManagerLifecycleObserver(this));

        // Each collector is built with this controller and a null continuation and runs on the
        // activity's scope; they start in the order settings, state, screen.
        CoroutineLauncher.launch(ImageViews.scopeOf(appLifecycleOwner), null, 0, new ResumedSettingsCollector(this, null), 3);
        CoroutineLauncher.launch(ImageViews.scopeOf(appLifecycleOwner), null, 0, new ResumedStateCollector(this, null), 3);
        CoroutineLauncher.launch(ImageViews.scopeOf(appLifecycleOwner), null, 0, new ResumedScreenCollector(this, null), 3);
    }

    @Subscribe
    public final void onAnchorRefreshFinishedEvent(AnchorRefreshFinishedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event's fields are not read, only its arrival matters. The reset runs on
        // CoroutineDispatchers.background in the activity's scope, so this handler returns at
        // once.
        CoroutineLauncher.launch(ImageViews.scopeOf(this.lifecycleOwner), CoroutineDispatchers.background, 0, new DelayedResetCoroutine(this, null), 2);
    }
}
