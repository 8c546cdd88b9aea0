package app.locations2

import flows.MappedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun LocationsViewModel.delayedSearchSuspend() {
    // Only queries left unchanged for 400 ms reach the analytics collector.
    MappedFlow(searchQuery.debounce(400L), 7).collect(UiCollector.searchAnalytics)
}
