package app.locations2

import app.location2.LocationItem
import map.MapMarker
import maps.MapHelpers

/**
 * Puts a marker on the search map for each of [newItems] (locations the list shows that have no
 * marker yet) and publishes the screen's marker map again when markers were added or
 * [markersRemoved]; the restyle pass on the published map gives each marker its icon. Waits for
 * the map when it is not ready yet.
 */
class MarkersRefresher(
    private val fragment: LocationSearchFragment,
    private val newItems: List<LocationItem>,
    private val markers: MutableMap<MapMarker, LocationItem>,
    private val markersRemoved: Boolean,
) {
    suspend fun run() {
        if (newItems.isEmpty() && !markersRemoved) return
        val map = fragment.locationSubject.value.await()
        for (item in newItems) {
            val location = item.location
            val options = MapHelpers.markerOptions(fragment.requireContext(), location.title, location.latitude, location.longitude)
            val marker = map.a(options) ?: continue
            markers[MapMarker(marker)] = item
        }
        fragment.markers.value = markers.toMap()
    }
}
