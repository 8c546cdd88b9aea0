package app.locations2

internal suspend inline fun LocationSearchFragment.secondaryFlowCollector() {
    // Collection runs until the calling coroutine is cancelled.
    appState().userLocationFlow.collect(FragmentCollector(this, 7))
}
