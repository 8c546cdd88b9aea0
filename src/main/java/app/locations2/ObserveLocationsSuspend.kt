package app.locations2

import flows.MappedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LocationSearchFragment.observeLocationsSuspend() {
    // Consecutive equal mapped states are dropped, so the collector only sees changes.
    MappedFlow((viewModel as LocationsViewModel).combinedState, 3)
        .distinctUntilChanged()
        .collect(StateCollector(this, 0))
}
