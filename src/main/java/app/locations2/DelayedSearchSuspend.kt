/*
 * Collects the debounced search query through MappedFlow kind 7 into UiCollector.searchAnalytics.
 */
package app.locations2

import app.checkout3.IndexedFlow as MappedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun LocationsViewModel.delayedSearchSuspend() {
    // Only a query left unchanged for 400 ms gets past debounce, so typing "a", "ab", "abc"
    // quickly passes just "abc".
    MappedFlow(searchQuery.debounce(400L), 7).collect(UiCollector.searchAnalytics)
}

/** The launch block LocationsViewModel.checkLocationPermission starts: [delayedSearchSuspend] for [viewModel]. */
class DelayedSearchSuspend(private val viewModel: LocationsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.delayedSearchSuspend()
}
