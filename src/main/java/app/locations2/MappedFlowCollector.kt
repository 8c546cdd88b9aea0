package app.locations2

/**
 * Emits the latest user location with the indexed camera target.
 */
internal suspend inline fun LocationSearchFragment.collectMapped() {
    appState().run {
        combineLatest(
            userLocationFlow,
            cameraTarget.indexed(),
            ::Pair,
        ).collect(FragmentCollector(this@collectMapped, 6))
    }
}
