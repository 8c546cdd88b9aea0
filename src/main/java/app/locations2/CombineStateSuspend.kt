package app.locations2

import app.checkout3.IndexedFlow as MappedFlow
import kotlinx.coroutines.flow.combine

internal suspend fun LocationSearchFragment.combineStateSuspend() {
    // Nothing is emitted until all three sources have emitted once; after that, any change emits
    // again.
    MappedFlow(
        combine(
            presenter.filterFlow,
            presenter.showEmptyState,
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
