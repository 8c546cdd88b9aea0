/*
 * Feeds fused location updates into an RxJava ObservableEmitter; RxCancelAction kind 0 unregisters
 * this callback from the location client, and nothing here completes or errors the emitter.
 */
package app.checkin2;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class ResultEmitterHolder extends LocationCallback {
    public final io.reactivex.ObservableEmitter emitter;

    public ResultEmitterHolder(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    // Each location of a result goes to the emitter, oldest first
    @Override
    @SuppressWarnings("unchecked")
    public void onLocationResult(LocationResult result) {
        for (Location location : result.getLocations()) {
            emitter.onNext(location);
        }
    }
}
