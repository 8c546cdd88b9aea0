package app.locations2

internal suspend inline fun LocationSearchFragment.stateFlowCollector() {
    // Duplicate loading and column pairs are dropped before they reach the collector.
    combineLatest(isLoading, columnCount, ::Pair)
        .distinctUntilChanged()
        .collect(FragmentCollector(this, 2))
}
