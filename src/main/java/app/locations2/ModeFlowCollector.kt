package app.locations2

/**
 * Each location request value is passed to StateCollector with mode 9.
 */
private suspend fun BillFragment.collectModeFlow() {
    (viewModel as AppState).locationRequests.collect(
        StateCollector(this, 9))
}
