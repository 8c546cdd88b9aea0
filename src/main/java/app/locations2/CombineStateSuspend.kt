package app.locations2

import flows.MappedFlow
import kotlinx.coroutines.flow.combine

internal suspend fun LocationSearchFragment.combineStateSuspend() {
    // Nothing is emitted until all three sources have emitted once; after that, any change emits
    // again.
    MappedFlow(
        combine(
            (viewModel as LocationsViewModel).filterFlow,
            (viewModel as LocationsViewModel).showEmptyState,
            localState,
            ::combineLocationState
        ),
        6
    ).collect(UiCollector.badgeCount)
}
