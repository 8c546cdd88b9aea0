/*
 * Collects the view model's visibleLocations into a ViewModelCollector built with 2 and the view
 * model; CollectFlowSuspend runs that as a coroutine block and ignores the scope.
 */
package app.locations2

import flows.ViewModelFlowCollector as ViewModelCollector

internal suspend fun LocationsViewModel.collectFlowSuspend() {
    visibleLocations.collect(ViewModelCollector(2, this))
}

/** The launch block LocationsViewModel.checkLocationPermission starts: [collectFlowSuspend] for [viewModel]. */
class CollectFlowSuspend(private val viewModel: LocationsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.collectFlowSuspend()
}
