/*
 * Holds the anchor-location state for one activity: several state holders, read-only views of some
 * of them and a combined flag, kept up to date from the location helper and from two coroutines
 * started for the activity. The constructor builds every state first, then exposes several under
 * second names that point to the very same objects, so a write through either name is seen through
 * both. Only after all fields are set does it hand this to the lifecycle observer, the location
 * subscription and the two collectors.
 */
package app.checkin2;

import app.async.CoroutineHelper;
import app.checkout3.IndexedFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import reflect.runtime.FlowUtils;
import app.tabs.Function1Consumer;
import app.tenant.AppResources;
import app.images.ImageViews;
import com.elnono.tenants.tenantname.managers.AnchorLocationsManagerLifecycleListener;

public final class AnchorLocationsController {
    public final PermissionsManager permissionsManager;
    public final AppResources resourceManager;
    public final LocationHelper locationUpdatesManager;
    public final io.reactivex.w_2 scheduler;
    /**
     * Receives the location-subject subscription made in the constructor, so it can be disposed
     * with anything else added to it.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final kotlinx.coroutines.flow.r1_2 pendingFlag;
    public final IndexedFlow pendingFlow;
    public final kotlinx.coroutines.flow.r1_2 checkFlag;
    public final kotlinx.coroutines.flow.r1_2 countState;
    public final kotlinx.coroutines.flow.r1_2 resultFlag;
    public final IndexedFlow resultFlow;
    public final kotlinx.coroutines.flow.r1_2 extraFlag;
    public final kotlinx.coroutines.flow.Flow combinedFlow;
    // The names the lifecycle listener and the permission handlers use for the flags above
    public final kotlinx.coroutines.flow.r1_2<Boolean> permissionGranted;
    public final kotlinx.coroutines.flow.r1_2<Boolean> permissionRequested;
    public final kotlinx.coroutines.flow.r1_2<Boolean> stateFlow;
    public final kotlinx.coroutines.flow.r1_2<Boolean> locationEnabled;
    public final kotlinx.coroutines.flow.r1_2<Integer> counter;
    public final AppResources resources;
    // The location-enabled stream LocationPermissionCoroutine forwards to onLocationChanged
    public final io.reactivex.subjects.b_2 locationFlow;
    // The count of pending requests (= counter) and the time of the last user action (CounterAction)
    public final kotlinx.coroutines.flow.r1_2<Integer> pendingCount;
    public final kotlinx.coroutines.flow.r1_2 lastActionTime;

    public AnchorLocationsController(AppCompatActivity lifecycleOwner, PermissionsManager permissionsManager, AppResources resourceManager, LocationHelper locationUpdatesManager) {
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(locationUpdatesManager, "locationUpdatesManager");

        this.permissionsManager = permissionsManager;
        this.resourceManager = resourceManager;
        this.locationUpdatesManager = locationUpdatesManager;

        io.reactivex.w_2 single = io.reactivex.schedulers.e_2.a;
        Intrinsics.checkNotNullExpressionValue(single, "single(...)");
        this.scheduler = single;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.pendingFlag = com.google.android.gms.internal.measurement.h3_2.a(null);
        this.pendingFlow = FlowUtils.readOnly(this.pendingFlag);
        this.checkFlag = com.google.android.gms.internal.measurement.h3_2.a(null);
        // The count starts at 0 while the other states start from null; CompletionAction lowers it
        // by one, never below 0.
        this.countState = com.google.android.gms.internal.measurement.h3_2.a(0);
        this.resultFlag = com.google.android.gms.internal.measurement.h3_2.a(null);
        this.resultFlow = FlowUtils.readOnly(this.resultFlag);
        this.extraFlag = com.google.android.gms.internal.measurement.h3_2.a(null);
        // Aliases share objects: permissionGranted is checkFlag, permissionRequested is extraFlag,
        // stateFlow is resultFlag, locationEnabled is pendingFlag, and both counter and
        // pendingCount are countState.
        this.permissionGranted = this.checkFlag;
        this.permissionRequested = this.extraFlag;
        this.stateFlow = this.resultFlag;
        this.locationEnabled = this.pendingFlag;
        this.counter = this.countState;
        this.resources = resourceManager;
        this.locationFlow = locationUpdatesManager.locationSubject;
        this.pendingCount = this.countState;
        this.lastActionTime = com.google.android.gms.internal.measurement.h3_2.a(null);
        // Inputs reach AllFlagsCombiner in this order: check, result, extra, then the count
        // wrapped in IndexedFlow; the lambda casts all four to Boolean, so each must deliver a
        // Boolean at that point.
        this.combinedFlow = FlowUtils.distinctUntilChanged(FlowUtils.combine(FlowUtils.readOnly(this.checkFlag), this.resultFlow, FlowUtils.readOnly(this.extraFlag), new IndexedFlow(this.countState, 14), new AllFlagsCombiner(null)));

        // this is handed out only here, after every final field is assigned, so the listener and
        // callbacks never see an unset field.
        AnchorLocationsManagerLifecycleListener lifecycleListener = new AnchorLocationsManagerLifecycleListener(this);
        lifecycleOwner.getLifecycle().addObserver(lifecycleListener);
        LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(this, 0);
        Function1Consumer function1Consumer = new Function1Consumer(29, locationUpdateCallback);
        // Each value from the location subject reaches LocationUpdateCallback through the consumer
        // wrapper.
        io.reactivex.disposables.Disposable subscribe = locationUpdatesManager.locationSubject.subscribe(function1Consumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        ImageViews.addTo(this.disposables, subscribe);

        // Two coroutines are launched in the scope ImageViews.lifecycleScope gives for the
        // activity, one running LifecycleCollector and one ScopeCollector, both given this
        // controller.
        CoroutineHelper.launch(ImageViews.lifecycleScope(lifecycleOwner), null, 0, new LifecycleCollector(lifecycleOwner, this, null), 3);
        CoroutineHelper.launch(ImageViews.lifecycleScope(lifecycleOwner), null, 0, new ScopeCollector(lifecycleOwner, this, null), 3);
    }

    // Each location-enabled value from the location helper goes to the locationEnabled state
    public final void onLocationChanged(Object enabled) {
        // The cast throws on a non-Boolean value; since locationEnabled is pendingFlag, the value
        // also shows on pendingFlow.
        this.locationEnabled.setValue((Boolean) enabled);
    }
}
