package app.locations2

import app.checkout3.IndexedFlow as MappedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal suspend fun LocationSearchFragment.combineStateSuspend() {
    // Nothing is emitted until all three sources have emitted once; after that, any change emits
    // again.
    MappedFlow(
        combine(
            (presenter as LocationsViewModel).filterFlow,
            (presenter as LocationsViewModel).showEmptyState,
            localState,
            ::combineLocationState
        ),
        6
    ).collect(UiCollector.badgeCount)
}

/** The filter badge's count: the tag filters ticked plus one for the "my locations" toggle (the view model's list state). */
internal val LocationsViewModel.showEmptyState: kotlinx.coroutines.flow.Flow<Int>
    get() = kotlinx.coroutines.flow.flow { listState.collect { emit((it as Number).toInt()) } }

/** The screen's filters menu item once its menu is made (null before). */
internal val LocationSearchFragment.localState: kotlinx.coroutines.flow.Flow<android.view.MenuItem?>
    get() = filterMenuItem

/**
 * The filter badge's state, as UiCollector.badgeCount takes it (MenuItemFilterLambda's triple): shown
 * once the search has its tag filter state, the count on the badge and the menu item holding it.
 */
private fun combineLocationState(filters: Any?, count: Int, menuItem: android.view.MenuItem?) =
    Triple(filters != null, count, menuItem)

/**
 * The filters menu item shows once the search has tag groups to filter by (the groups LocationsFilterAction kind 0
 * keeps): ToggleCombineSuspend kind 0 pairs that with the menu item, UiCollector.menuVisibility shows or hides it.
 */
internal suspend fun LocationSearchFragment.menuVisibilitySuspend() {
    val tagGroups = (presenter as LocationsViewModel).selectedLocations as kotlinx.coroutines.flow.Flow<*>
    nj.r1_2.u(tagGroups.map { !(it as List<*>?).isNullOrEmpty() }, localState, ToggleCombineSuspend(0, null))
        .collect(UiCollector.menuVisibility)
}
