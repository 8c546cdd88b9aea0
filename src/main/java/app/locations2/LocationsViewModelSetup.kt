package app.locations2

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.LocationApi
import app.location2.LocationItem
import app.map.MapHandle
import app.navigation2.DeepLinkType
import app.zenvafen.SelectedLocationFilter
import com.dorvono.peppersdk.model.locations.LocationsTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import rx.adapters.ClearSessionEvent
import taggroups.TagGroup

/** The filters a caller preselects for the search screen (group id and tag id, parcelled in its arguments). */
typealias InitialFilterArguments = SelectedLocationFilter

/**
 * Sets the search up for the screen's arguments: the service types it was opened for, whether the
 * results stay within the user's range, and whether location permission was already asked for.
 */
fun LocationsViewModel.init(
    deepLinkTypes: Array<DeepLinkType>,
    alwaysLimitToUserRange: Boolean,
    permissionsRequested: Boolean,
) {
    selectedFilters.value = deepLinkTypes
    this.alwaysLimitToUserRange = alwaysLimitToUserRange
    this.permissionsRequested = permissionsRequested
}

/**
 * The screen's view is set up: ask for location (unless denied before) and start the search, which measures from
 * the session's position, as it is now and as each later fix arrives, for as long as the view stays. The search's
 * pages are cached once for the view, after flatMapLatest, in the view model's scope (which clearing the view's state
 * empties), so the screen's collectors share the latest request's pages and each newer request closes the last one's.
 */
@Suppress("UNCHECKED_CAST")
fun LocationsViewModel.initView() {
    searchResultPages = (searchResults as Flow<PagingData<LocationItem>>).cachedIn(scope)
    checkLocationPermission()
    addDisposable(currentSession.observe().subscribe { filterState.value = it })
}

/** Location is granted (or a result came back): ask for location permission again, whose answer the search's map follows. */
fun LocationsViewModel.fetchLocations() {
    requestLocationPermission()
}

/**
 * Loads the location tag groups the search can filter by and keeps, of the [preSelectedFilters]
 * the screen was opened with, those that name a loaded group and tag (LocationsFilterAction kind 0).
 */
fun LocationsViewModel.getLocationTags(preSelectedFilters: List<InitialFilterArguments>?) {
    val disposable = sdkHelper.pepperSdk.create(LocationApi::class.java).getLocationTagGroups()
        .map { response ->
            response.items.map { group ->
                @Suppress("UNCHECKED_CAST")
                val tags = (group.tags as Map<String, LocationsTag>?)?.values?.toList() ?: emptyList()
                TagGroup(group.sort, group.id, group.name, tags, group.isMatchAll)
            }
        }
        .subscribe({ groups -> LocationsFilterAction(0, preSelectedFilters, this).invoke(groups) }, { it.printStackTrace() })
    addDisposable(disposable)
}

/**
 * The search screen's own tag filters (group id to tag ids; the screen only ever clears them, with its view) on each
 * resume. The filters dialog's ticked filters are the view model's (visibleLocations, which FilterClickListener sets and
 * GroupItemsByKey trims the tag groups to), so an empty map leaves them as they are; a non-empty one replaces them.
 */
fun LocationsViewModel.applyFilters(filters: Map<String, Set<String>>) {
    if (filters.isEmpty()) return
    visibleLocations.value = filters.flatMap { (groupId, tagIds) -> tagIds.map { SelectedLocationFilter(groupId, it) } }
}

/** "Search this area": the search follows the map's current camera. */
fun LocationsViewModel.loadPlacesInMapArea(mapHandle: MapHandle?) {
    val map = mapHandle?.map ?: return
    cameraState.value = map.cameraPosition
}

/** The preselected tag filters that name a loaded tag group (userLocation, the extra tags GroupItemsByKey puts first). */
val LocationsViewModel.pendingLocation: MutableStateFlow<Any?>
    get() = userLocation

/** The location the list and map focus on, as an optional value (empty when none): the selected location. */
val LocationsViewModel.focusedLocation: MutableStateFlow<Any?>
    get() = selectedLocation

/** The centre of the map's camera, as an optional device location (empty until the map has moved). */
@Suppress("UNCHECKED_CAST")
val LocationsViewModel.mapCenter: MutableStateFlow<ClearSessionEvent?>
    get() = mapState as MutableStateFlow<ClearSessionEvent?>

/** The user's position the search measures from (an optional device location, the session's latest), as a read-only flow. */
val LocationsViewModel.filterFlow: StateFlow<Any?>
    get() = filterState

/** The search's results: the pages (PagingData of location items) of the latest search request, as the screen collects them. */
val LocationsViewModel.searchResultState: Flow<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = searchResultPages as Flow<Any?>
