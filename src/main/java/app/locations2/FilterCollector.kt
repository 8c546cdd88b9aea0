/*
 * Pairs each value of the presenter's filter flow with the fragment's latest pending location,
 * skips pairs equal to the previous one, and collects the result; run only delegates to
 * collectFilters.
 */
package app.locations2

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class FilterCollector(private val fragment: LocationSearchFragment) {

    /** The collection as the resumed launcher starts it. */
    suspend fun run() = collectFilters()

    /**
     * Combine emits nothing until both flows have produced a value; after that, a new value from
     * either side is paired with the other side's latest.
     */
    suspend fun collectFilters() {
        val viewModel = fragment.presenter

        (viewModel.filterFlow)
            .combine(fragment.pendingLocation) { filters, location ->
                Pair(filters, location)
            }
            .distinctUntilChanged()
            .collect { (filters, location) ->
            }
    }
}
