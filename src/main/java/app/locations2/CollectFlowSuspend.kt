package app.locations2

import collectors.ViewModelCollector

internal suspend fun LocationsViewModel.collectFlowSuspend() {
    // Suspends for as long as visibleLocations emits; cancel the caller to stop.
    visibleLocations.collect(ViewModelCollector(2, this))
}
