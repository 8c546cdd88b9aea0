/*
 * Routes one kind of fragment event to its handler, chosen by the kind number fixed at
 * construction: kinds 0, 4 and 5 treat the argument as a clicked Location, kinds 1, 2 and 6 as the
 * map object, kind 3 as a load state, and any other kind as the search text. Load states drive the
 * fragment's loading, empty and first-load flags, reconcile map markers with the loaded items and
 * report errors. The click and map handlers branch on kind again to pick their action, and invoke
 * returns Unit in every case.
 */
package app.locations2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.gourmetburgerkitchen.app.R
import app.checkout4.FragmentLocationsBinding
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import app.checkin2.AppLogger as ErrorLogger
import app.checkin2.EventTracker
import app.lifecycle.fragmentScope
import app.location2.LocationItem
import map.MapMarker
import app.sheet.showMessage
import optional.OptionalValue
import kotlinx.coroutines.launch
import android.location.Location as DeviceLocation
import h1.a
import h1.b
import h1.c
import h1.d

/**
 * Each instance serves one event, since kind decides both the cast in invoke and the branch inside
 * the private handler; pairing a kind with the wrong argument type fails with ClassCastException.
 */
class LocationsCallback(val fragment: LocationSearchFragment, val kind: Int)
     
    : (Any?) -> Any? {
    
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (onLocationClicked(p1 as Location))
            1 -> (onMapReady(p1 as a4.c_2))
            2 -> (onMapReady(p1 as a4.c_2))
            3 -> {
                val loadState = p1 as h1.x_2
                val sourceStates = loadState.d
                // The state counts as loading if any of the three source states c, b or a is an
                // h1.v0_2; while loading, hasLocations and the markers are left untouched.
                val isLoading = sourceStates.c is h1.v0_2 || sourceStates.b is h1.v0_2 || sourceStates.a is h1.v0_2
                this.fragment.isLoading.value = isLoading
                // The item list is computed lazily, so LocationsScreenLambda runs at most once per
                // event, and not at all when loading with no first-load reset.
                val currentItems = lazy(LocationsScreenLambda(fragment, 2))
                if (!isLoading) {
                    fragment.hasLocations.value = (currentItems.value as List<*>).isNotEmpty()
                    @Suppress("UNCHECKED_CAST")
                    val items = currentItems.value as List<LocationItem>
                    // The marker map is copied and pruned while holding the fragment's monitor;
                    // only the copy is changed here and it is passed on to MarkersRefresher.
                    synchronized(fragment) {
                        val markers = fragment.markers.value.toMutableMap()
                        val itemsById = items.map { it.location.id to it }.toMap()
                        // markers whose location is no longer in the list
                        val staleMarkers = LinkedHashMap<MapMarker, LocationItem>()
                        // Stale markers are collected first and removed in a second loop, because
                        // removing from the map while iterating it would throw
                        // ConcurrentModificationException.
                        for ((marker, item) in markers) {
                            if (!itemsById.containsKey(item.location.id)) {
                                staleMarkers[marker] = item
                            }
                        }
                        for (marker in staleMarkers.keys) {
                            markers.remove(marker)
                            marker.remove()
                        }
                        val markersRemoved = staleMarkers.isNotEmpty()
                        val shownIds = markers.map { it.value.location.id }.toHashSet()
                        // Example: markers for ids A, B and C with items B, C and D remove A, set
                        // markersRemoved to true, leave shownIds {B, C} and pass only D as new.
                        val newItems = items.filter { !shownIds.contains(it.location.id) }
                        // The refresh runs as a coroutine in the fragment's scope rather than
                        // inline in this callback.
                        fragmentScope(fragment).launch {
                            MarkersRefresher(fragment, newItems, markers, markersRemoved).run()
                        }
                    }
                }
                // The flag is raised when source state a is an h1.v0_2; on the next event where a
                // is anything else, the list scrolls to the top, the first item gets focus and the
                // flag drops. Example: a loading-type state sets it true, a following other state
                // resets it.
                if (!fragment.isFirstLoad.value) {
                    fragment.isFirstLoad.value = loadState.d.a is h1.v0_2
                } else if (loadState.d.a !is h1.v0_2) {
                    @Suppress("UNCHECKED_CAST")
                    val items = currentItems.value as List<LocationItem>
                    (fragment.binding as FragmentLocationsBinding).locationsList.scrollToPosition(0)
                    val viewModel = fragment.presenter
                    val firstItem = items.firstOrNull()
                    // The first item is focused as an unselected copy; an empty list focuses
                    // OptionalValue(null).
                    val focusedItem = if (firstItem != null) LocationItem.withSelected(firstItem, false) else null
                    viewModel.focusedLocation.value = OptionalValue<Any>(focusedItem)
                    fragment.isFirstLoad.value = false
                }
                // The first h1.u0 wins, checked in the order source c, b, a, then load state c and
                // b.
                val error = sourceStates.c as? h1.u0
                    ?: sourceStates.b as? h1.u0
                    ?: sourceStates.a as? h1.u0
                    ?: loadState.c as? h1.u0
                    ?: loadState.b as? h1.u0
                if (error != null) {
                    ErrorLogger.logError("Error on loading locations", error.b)
                    val cause = error.b
                    // A PepperError's own message is shown when present; any other failure gets
                    // the generic error string.
                    if (cause is PepperError) {
                        val message = cause.message
                        fragment.showMessage(message ?: fragment.resources.getString(R.string.error_abstract))
                    } else {
                        fragment.showMessage(fragment.resources.getString(R.string.error_abstract))
                    }
                }
            }
            4 -> (onLocationClicked(p1 as Location))
            5 -> (onLocationClicked(p1 as Location))
            6 -> (onMapReady(p1 as a4.c_2))
            else -> (this.fragment.onSearchTextChanged(p1 as String))
        }
        return Unit
    }

    private fun onLocationClicked(location: Location) {
        when (kind) {
            0 -> {
                EventTracker.logEvent(
                    "Location_Selected",
                    "item_id" to location.id,
                    "source" to "list"
                )
                // A picker callback set on the fragment takes priority over opening the location
                // detail screen.
                val onLocationPicked = fragment.onLocationPicked
                if (onLocationPicked != null) {
                    onLocationPicked.invoke(location)
                } else {
                    fragment.navigator.openLocationDetail(location.id)
                }
            }
            4 -> {
                val externalLinks = fragment.externalLinksUtils.get()
                val locationNumber = location.phone
                // ACTION_DIAL opens the dialer with the location's phone number filled in, without
                // placing a call.
                externalLinks.activity.startActivity(
                    Intent(
                        "android.intent.action.DIAL",
                        Uri.parse("tel:$locationNumber")
                    )
                )
            }
            else -> {
                // Reached by kind 5 and by any other kind routed here.
                fragment.externalLinksUtils.get().openInMaps(location)
            }
        }
    }

    private fun onMapReady(mapView: a4.c_2) {
        when (kind) {
            1 -> {
                try {
                    // The call on the map runs only with coarse location permission granted, and
                    // any exception it throws is swallowed.
                    if (fragment.permissionsManager.areAllGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        mapView.d()
                    }
                } catch (e: Exception) {
                    // errors here are ignored
                }
            }
            2 -> {
                // reads the camera position through the map's binder delegate
                val cameraPosition: CameraPosition? = try {
                    val delegate = mapView.a
                    // A leading int of 0 in the reply parcel means no camera position; the parcel
                    // is recycled once read.
                    val parcel = delegate.c(delegate.D(), 1)
                    val result = if (parcel.readInt() == 0) null else CameraPosition.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                    result
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // A missing camera position makes the !! throw NullPointerException.
                val centerLatLng = cameraPosition!!.target
                val mapCenter = fragment.presenter.mapCenter
                val selectedLocationObject = mapCenter.value?.value as DeviceLocation?
                val lat = centerLatLng.latitude
                val lng = centerLatLng.longitude
                // A new center is written only when none is stored or the latitude or longitude
                // differs, so an unmoved camera leaves mapCenter as it is.
                if (selectedLocationObject == null || selectedLocationObject.latitude != lat || selectedLocationObject.longitude != lng) {
                    // The new center is tagged with the provider name "map" and carries only
                    // latitude and longitude.
                    val newLocation = DeviceLocation("map")
                    newLocation.latitude = lat
                    newLocation.longitude = lng
                    mapCenter.value = OptionalValue<Any>(newLocation)
                }
            }
            else -> {
                // the map and its settings are driven directly through binder transactions
                val delegate = mapView.a
                try {
                    // Each transaction below uses a fresh parcel from D() and wraps
                    // RemoteException in the unchecked RuntimeRemoteException, so a failure stops
                    // the later steps.
                    delegate.G(delegate.D(), 14)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val dialogListener = fragment.dialogListener
                try {
                    // A null listener is still sent, written as a null value, in place of a
                    // wrapped one.
                    if (dialogListener == null) {
                        val parcel = delegate.D()
                        v3.d_2.c(parcel, null)
                        delegate.G(parcel, 30)
                    } else {
                        val wrapper = a4.i_2(dialogListener)
                        val parcel = delegate.D()
                        v3.d_2.c(parcel, wrapper)
                        delegate.G(parcel, 30)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val selectionListener = fragment.selectionListener
                try {
                    if (selectionListener == null) {
                        val parcel = delegate.D()
                        v3.d_2.c(parcel, null)
                        delegate.G(parcel, 96)
                    } else {
                        val wrapper = a4.p_2(selectionListener)
                        val parcel = delegate.D()
                        v3.d_2.c(parcel, wrapper)
                        delegate.G(parcel, 96)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val uiSettings = mapView.c()
                try {
                    // The settings delegate is cast to b4.f_2; its single transaction writes the
                    // int 1 as its argument.
                    val settingsDelegate: p3.a_2 = uiSettings.a as b4.f_2
                    val parcel = settingsDelegate.D()
                    parcel.writeInt(1)
                    settingsDelegate.G(parcel, 1)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
    }
}
