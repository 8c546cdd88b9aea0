/*
 * Provides one of two callbacks for the locations view model, chosen by kind. Kind 0 takes the
 * loaded tag groups, keeps only the given selected filters that still exist among them, and stores
 * both in the view model's flows. Any other kind takes the fragment and shows the filters dialog.
 * The dialog gets the given filters as the available ones, along with the view model's current
 * selections, login state and loading flag.
 */
package app.locations2

import androidx.core.os.bundleOf
import app.zenvafen.LocationsFiltersDialog
import app.zenvafen.SelectedLocationFilter
import taggroups.TagGroup as LocationItem

// Kind 0 keeps only the filters that match the loaded locations; any other kind opens the filters dialog
class LocationsFilterAction(
    private val kind: Int,
    private val filters: List<SelectedLocationFilter>?,
    private val viewModel: LocationsViewModel
) : (Any?) -> Any {
    /** The open-the-filters-dialog action for the loaded tag groups (ClearItemsSuspend). */
    @Suppress("UNCHECKED_CAST")
    constructor(filters: List<*>?, viewModel: LocationsViewModel) : this(1, filters as List<SelectedLocationFilter>?, viewModel)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {

                val locations = p1 as List<LocationItem>

                val dataFlow = viewModel.pendingLocation

                // A filter survives only when some group has an id equal to its tagGroupId and
                // that group holds a tag with its tagId; for example, filter (group 3, tag 7) is
                // dropped if group 3 lacks tag 7. Null filters give an empty list.
                val filtered = filters?.filter { filter ->
                    locations.any { location ->
                        location.id == filter.tagGroupId &&
                                location.tags.any { tag ->
                                    tag.id == filter.tagId
                                }
                    }
                } ?: emptyList()

                dataFlow.value = filtered

                val selectedFlow = viewModel.selectedLocations
                selectedFlow.value = locations
                return Unit
            }
            else -> {
                val fragment = p1 as LocationSearchFragment

                val storageHelper = viewModel.storageHelper
                // Login state decides whether the dialog offers the my-locations filter.
                val showLocations = storageHelper.isLoggedIn

                val dataFlow = viewModel.visibleLocations
                val selectedFilters = dataFlow.value as List<SelectedLocationFilter>

                val dataFlow2 = viewModel.loadingState
                // The loading flag becomes the my-locations checkbox's checked value; the cast
                // throws if the value is not a Boolean.
                val loading = dataFlow2.value as Boolean

                // Create filter update listener
                val listener = LocationsFilterAdapter(fragment)

                // Prepare arguments for dialog
                val availableFiltersList = ArrayList(filters!!)
                // The lists are copied into ArrayLists because bundleOf stores them as
                // Serializable values.
                val selectedFiltersList = ArrayList(selectedFilters)

                val args = bundleOf(
                    "availableFilters" to availableFiltersList,
                    "selectedFilters" to selectedFiltersList,
                    "showMyLocationsFilter" to showLocations,
                    "showMyLocationsChecked" to loading
                )

                // Create and show dialog
                val dialog = LocationsFiltersDialog()
                dialog.setArguments(args)
                dialog.presenter = listener

                dialog.show(
                    fragment.getChildFragmentManager(),
                    "LocationsFiltersDialog"
                )
                return Unit
            }
        }
    }
}
