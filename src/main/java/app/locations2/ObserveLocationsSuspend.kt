package app.locations2

import app.checkout3.IndexedFlow as MappedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun LocationSearchFragment.observeLocationsSuspend() {
    // Consecutive equal mapped states are dropped, so the collector only sees changes.
    MappedFlow((viewModel as LocationsViewModel).combinedState, 3)
        .distinctUntilChanged()
        .collect(StateCollector(this, 0))
}

/** Whether the map or its camera is set (the view model's map and camera state), which sets the map up once true. */
internal val LocationsViewModel.combinedState: kotlinx.coroutines.flow.Flow<Any?>
    get() = mapAndCameraState
