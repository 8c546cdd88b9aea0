package app.locations2

import app.locations2.LocationSearchFragment as BillFragment
import app.locations2.LocationsViewModel as AppState

/**
 * Each location request value is passed to StateCollector with mode 9.
 */
internal suspend fun BillFragment.collectModeFlow() {
    (viewModel as AppState).locationRequests.collect(
        StateCollector(this, 9))
}

/** The messages the view model has for the screen (its events), each shown in a message dialog (StateCollector's default kind). */
internal val AppState.locationRequests: kotlinx.coroutines.flow.Flow<Any?>
    get() = events
