package app.locations2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the ready map to the search screen (completing its [LocationSearchFragment.locationSubject]) and resumes the setup. */
class MapReadyCallback(
    private val cont: Continuation<Unit>,
    private val fragment: LocationSearchFragment,
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        fragment.mapHandle = app.map.MapHandle(googleMap, fragment.markers)
        fragment.locationSubject.value.complete(googleMap as a4.c_2)
        cont.resume(Unit)
    }
}
