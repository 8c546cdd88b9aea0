package app.map

import app.location2.LocationItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.StateFlow
import map.MapMarker
import com.dorvono.peppersdk.model.locations.Location as VenueLocation

/**
 * The location search screen's map: moves the camera over the searched locations (the locations
 * behind the screen's [markers]) or to one location, and turns the my-location layer on or off.
 */
class MapHandle(
    val map: GoogleMap,
    private val markers: StateFlow<Map<MapMarker, LocationItem>>,
) {

    /** Fits the camera around every searched location (or centres on the only one). */
    fun animateCenterAndZoomToSearchedLocations() {
        val points = markers.value.values.map { LatLng(it.location.latitude, it.location.longitude) }
        when (points.size) {
            0 -> Unit
            1 -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], ZOOM))
            else -> {
                val bounds = LatLngBounds.builder()
                points.forEach { bounds.include(it) }
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), PADDING_PX))
            }
        }
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        map.myLocationEnabled = enabled
    }

    /** Centres the camera on a device location. */
    fun panLocation(location: android.location.Location) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), ZOOM))
    }

    /** Centres the camera on a venue. */
    fun panLocation(location: VenueLocation) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), ZOOM))
    }

    private companion object {
        const val ZOOM = 14f
        const val PADDING_PX = 100
    }
}
