package app.zenvafen

import app.locations2.LocationsFilterAdapter
import app.locations2.LocationsViewModel

/**
 * The filters dialog's result as its presenter (the search screen's adapter) hands it on: the ticked
 * tags become the screen's filter state (group id to tag ids), the my-locations toggle goes to the
 * view model's flag.
 */
fun LocationsFilterAdapter.onResult(filters: List<SelectedLocationFilter>, showMyLocals: Boolean) {
    (fragment.getPresenter() as LocationsViewModel).loadingState.value = showMyLocals
    fragment.filterState.value = filters.groupBy({ it.tagGroupId }, { it.tagId }).mapValues { (_, tagIds) -> tagIds.toSet() }
}
