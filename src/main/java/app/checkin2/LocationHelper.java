/*
 * Checks the device's location settings and permissions and feeds location fixes into the session.
 * requestLocationSettings turns a settings check for one request into an Rx single, and refuses a
 * new check while pendingResult is set. onActivityResult answers the pending emitter for request
 * code 201 and clears it. getLastKnownLocation reads the last fix only with coarse permission.
 * onLocationChanged pushes a fix to the session stream and the event bus unless it is older than
 * the stored one.
 */
package app.checkin2;

import android.location.Location;

import rx.adapters.BooleanState;
import rx.adapters.ClearSessionEvent;
import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.AppCompatActivity;
import app.customviews.ErrorAndResultMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import app.events.ActivityResultEvent;
import org.greenrobot.eventbus.EventBus;
import app.events.LocationChangedEvent;
import app.format.PriceFormatUtils;
import app.helpers.SharedUtils;
import app.layoutcache.DebugSession;
import app.locations.details.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import app.order.RxSingleAdapter;
import app.checkout.handlers.CallbackAdapter;
import com.google.android.gms.location.LocationSettingsRequest;
import app.result.LocationRequestBuilder;
import com.google.android.gms.tasks.Task;
import app.tenant.AppResources;
import app.utils.Extensions;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.location.LocationRequest;
import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManagerLifecycleObserver;
import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class LocationHelper {
    public final AppCompatActivity lifecycleOwner;
    public final ActivityComponents googleApiClientManager;
    public final PermissionsManager permissionsManager;
    public final EventBus eventBus;
    public final DebugSession currentSession;
    public final AppResources resourceManager;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Added to disposables in the constructor, so disposing disposables also disposes this group.
     */
    public final io.reactivex.disposables.CompositeDisposable resultDisposable;
    public final io.reactivex.subjects.b_2 locationSubject;
    // The names the location code uses: the location-enabled state stream (locationSubject) and
    // the provider of location updates (googleApiClientManager)
    public final io.reactivex.subjects.b_2 locationStateSubject;
    public final ActivityComponents locationProvider;
    /**
     * Another name for permissionsManager; both fields hold the same object.
     */
    public final PermissionsManager permissionManager;
    /**
     * Holds the emitter awaiting the settings dialog's answer. While it is non-null,
     * requestLocationSettings returns an error, and onActivityResult sends the answer and sets it
     * back to null. Being a Reference, get may return null, and then no answer is sent.
     */
    public Reference pendingResult;

    public LocationHelper(AppCompatActivity lifecycleOwner,
                          ActivityComponents googleApiClientManager,
                          PermissionsManager permissionsManager,
                          EventBus eventBus,
                          DebugSession currentSession,
                          AppResources resourceManager) {
        Intrinsics.checkNotNullParameter(googleApiClientManager, "googleApiClientManager");
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(currentSession, "currentSession");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");

        this.lifecycleOwner = lifecycleOwner;
        this.googleApiClientManager = googleApiClientManager;
        this.permissionsManager = permissionsManager;
        this.eventBus = eventBus;
        this.currentSession = currentSession;
        this.resourceManager = resourceManager;

        disposables = new io.reactivex.disposables.CompositeDisposable();
        io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposable);
        resultDisposable = disposable;
        locationSubject = new io.reactivex.subjects.b_2();
        locationStateSubject = locationSubject;
        locationProvider = googleApiClientManager;
        permissionManager = permissionsManager;

        // Registered after every field is assigned, because addObserver brings the observer up to
        // the activity's current state at once and may call into this helper before the
        // constructor returns.
        lifecycleOwner.getLifecycle().addObserver(new LocationUpdatesManagerLifecycleObserver(this));
    }

    public final io.reactivex.x_2 requestLocationSettings(boolean forceRequest) {
        io.reactivex.x_2 result;
        // One settings check at a time: with an answer still pending, the call returns an error
        // single carrying the error_abstract string instead of starting another check.
        if (pendingResult == null) {
            LocationRequestBuilder requestBuilder = new LocationRequestBuilder();
            // Every 5000 ms, after at least 10 m of movement, priority 100; the batch holds only
            // this request.
            requestBuilder.intervalMillis = 5000L;
            requestBuilder.minDisplacementMeters = 10.0F;
            requestBuilder.priority = 100;
            LocationRequest locationRequest = requestBuilder.build();
            ActivityComponents googleApiClientManager = this.googleApiClientManager;
            ArrayList locationRequests = (ArrayList) new BooleanState().lock;
            locationRequests.add(locationRequest);
            LocationSettingsRequest batch = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
            SettingsClient settingsClient = googleApiClientManager.settingsClient;
            // getClass throws NullPointerException here if the settings client is null, before any
            // check is sent.
            settingsClient.getClass();
            Task checkTask = settingsClient.checkLocationSettings(batch);
            Intrinsics.checkNotNullExpressionValue(checkTask, "checkLocationSettings(...)");
            // Extensions.toSingle converts the Task, using the manager's executor.
            io.reactivex.x_2 checkSingle = Extensions.toSingle(checkTask, googleApiClientManager.executor);
            ErrorAndResultMapper mapper = ErrorAndResultMapper.INSTANCE;

            RxSingleAdapter errorAdapter = new RxSingleAdapter(13, mapper);
            // forceRequest reaches only this stage, through ActionCallback.
            RxSingleAdapter resultAdapter = new RxSingleAdapter(14, new ActionCallback(7, this, forceRequest));
            CallbackAdapter completionAdapter = new CallbackAdapter(25, new LocationUpdateHandler(this, 0));

            // The stages wrap each other in order: the error mapper around the check, the
            // ActionCallback stage around that, and LocationUpdateHandler(this, 0) outermost.
            io.reactivex.internal.operators.single.m_2 checkSingleMapped =
                    new io.reactivex.internal.operators.single.m_2(checkSingle, errorAdapter, 1);
            io.reactivex.internal.operators.single.m_2 resultMapped =
                    new io.reactivex.internal.operators.single.m_2(checkSingleMapped, resultAdapter, 2);
            result = new io.reactivex.internal.operators.single.h_2(resultMapped, completionAdapter, 3);
        } else {
            result = io.reactivex.x_2.d(
                    new PepperError(this.resourceManager.getString(R.string.error_abstract))
            );
        }
        return result;
    }

    public final io.reactivex.i_2 getLastKnownLocation() {
        io.reactivex.i_2 maybe;
        // Only coarse permission is needed here, while hasLocationPermissions also needs fine.
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION"};

        if (this.permissionsManager.areAllGranted(permissions)) {
            ActivityComponents googleApiClientManager = this.googleApiClientManager;
            googleApiClientManager.getClass();
            try {
                FusedLocationProviderClient locationClient = googleApiClientManager.locationClient;
                locationClient.getClass();
                Task lastLocationTask = locationClient.getLastLocation();
                Intrinsics.checkNotNullExpressionValue(lastLocationTask, "getLastLocation(...)");
                io.reactivex.x_2 single = Extensions.toSingle(lastLocationTask, googleApiClientManager.executor);
                io.reactivex.internal.operators.maybe.d_2 singleMapped =
                        new io.reactivex.internal.operators.maybe.d_2(2, single);
                io.reactivex.functions.Predicate transformFunc = n3_2.g;
                maybe = new io.reactivex.internal.operators.maybe.r(singleMapped, transformFunc, 1);
            } catch (SecurityException e) {
                maybe = io.reactivex.internal.operators.maybe.e_2.a;
                Intrinsics.checkNotNull(maybe);
            }
            // Both the normal and the fallback result get this wrapping, and each fix then reaches
            // LocationUpdateHandler(this, 2) through the CallbackAdapter.
            io.reactivex.w_2 mainThread = io.reactivex.android.schedulers.c_2.a();
            io.reactivex.internal.operators.maybe.r observeOn =
                    new io.reactivex.internal.operators.maybe.r(maybe, mainThread, 0);
            io.reactivex.internal.functions.c_2 filter = n3_2.e;
            CallbackAdapter onLocation = new CallbackAdapter(26, new LocationUpdateHandler(this, 2));
            return new io.reactivex.internal.operators.maybe.s_2(observeOn, filter, onLocation, filter);
        }
        // Without coarse permission the bare value is returned, with no scheduler or handler
        // attached.
        maybe = io.reactivex.internal.operators.maybe.e_2.a;
        Intrinsics.checkNotNull(maybe);
        return maybe;
    }

    public final boolean hasLocationPermissions() {
        String[] coarseLocation = {"android.permission.ACCESS_COARSE_LOCATION"};
        PermissionsManager permissionsManager = this.permissionsManager;
        // True only when areAllGranted accepts coarse and isGranted accepts fine; either one
        // missing gives false.
        return permissionsManager.areAllGranted(coarseLocation)
                && permissionsManager.isGranted("android.permission.ACCESS_FINE_LOCATION");
    }

    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        DebugSession session = this.currentSession;
        // With no stored location every fix is accepted. The test is strict, so with a stored time
        // of 2000 an incoming 2000 is kept and an incoming 1500 is dropped.
        Location effective = session.getLastLocation();
        // Ignore updates older than the location already stored in the session
        if (effective != null && effective.getTime() > location.getTime()) return;
        session.getClass();
        ClearSessionEvent event = new ClearSessionEvent(location);
        session.locationUpdates.onNext(event);

        LocationChangedEvent changed = new LocationChangedEvent(location);
        this.eventBus.post(changed);
    }

    @Subscribe
    public final void onActivityResult(ActivityResultEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Any request code but 201 is ignored. Since -1 is Activity.RESULT_OK, any other result
        // code, such as a cancel, answers false.
        if (event.requestCode != 201) return;
        boolean success = event.resultCode == -1;
        Reference pending = this.pendingResult;
        if (pending != null) {
            io.reactivex.y_2 emitter = (io.reactivex.y_2) pending.get();
            if (emitter != null) {
                Boolean result = success;
                ((io.reactivex.internal.operators.single.a_2) emitter).c(result);
            }
        }
        // The reference is cleared and the field nulled whether or not an answer was sent, so the
        // next requestLocationSettings can start a new check.
        Reference stale = this.pendingResult;
        if (stale != null) {
            stale.clear();
        }
        this.pendingResult = null;
    }

    public final io.reactivex.x_2 checkLocationSettings(boolean forceRequest) {
        return requestLocationSettings(forceRequest);
    }

    public final boolean hasLocationPermission() {
        return hasLocationPermissions();
    }
}
