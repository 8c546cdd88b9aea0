/*
 * The mode picks one step of LocationHelper's location flow. The steps are pushing a Boolean into
 * locationStateSubject, checking location settings once the app state is Loaded, forwarding
 * location fixes, and starting updates when given true.
 */
package app.checkin2

import android.location.Location
import com.google.android.gms.location.LocationRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableEmpty

class LocationUpdateHandler(
    private val owner: LocationHelper,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        val unit = Unit
        when (mode) {
            0 -> owner.locationStateSubject.onNext(arg as Boolean)
            // Only AppState.Loaded triggers the settings check. Any other value yields a Single of
            // false.
            1 -> return if (arg is AppState.Loaded) {
                owner.checkLocationSettings(true)
            } else {
                Single.just(false)
            }
            2 -> owner.onLocationChanged(arg as Location) // New Location update
            3 -> return if (arg as Boolean) {
                val provider = owner.locationProvider
                // Requests an update every 5000 ms, only after a move of at least 10 metres, at
                // high accuracy.
                val locationRequest = LocationRequest.create().apply {
                    interval = 5000
                    smallestDisplacement = 10f
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                Observable.create<Any> { emitter -> provider.requestLocationUpdates(locationRequest, emitter) }
            } else {
                // With false, an empty Observable completes at once without touching the provider.
                ObservableEmpty.INSTANCE
            }
            else -> owner.onLocationChanged(arg as Location) // New Location update
        }
        return unit
    }
}
