package app.checkin2;

import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponents {
    public final Activity activity;
    public final SettingsClient dialogHelper;
    public final FusedLocationProviderClient permissionHelper;
    // The names LocationHelper reads: the settings client, the location client, and the executor
    // the task listeners run on (the activity's main thread)
    public final SettingsClient settingsClient;
    public final FusedLocationProviderClient locationClient;
    public final Executor executor;

    /**
     * Both helpers are built eagerly from the same activity and live as long as this holder.
     */
    public ActivityComponents(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // unused read that makes sure the class is initialised
        this.permissionHelper = LocationServices.getFusedLocationProviderClient(activity);
        this.dialogHelper = LocationServices.getSettingsClient(activity);
        this.settingsClient = dialogHelper;
        this.locationClient = permissionHelper;
        this.executor = ContextCompat.getMainExecutor(activity);
    }

    /**
     * Streams location updates for the request into the emitter until it is disposed; disposing
     * removes the listener again (RxCancelAction kind 0).
     */
    public final void requestLocationUpdates(LocationRequest request, io.reactivex.ObservableEmitter emitter) {
        ResultEmitterHolder callback = new ResultEmitterHolder(emitter);
        locationClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
        emitter.setCancellable(new RxCancelAction(this, 0, callback));
    }
}
