package app.locations2

import state.BooleanState

/**
 * The flag is paired with every combined emission so the collector can tell the first zoom apart.
 */
internal suspend fun LocationSearchFragment.collectFirstZoomFlag() {
    val firstZoomFlag by BooleanState(initialValue = true)
    appState().run {
        combineAll(
            searchResultState,
            cameraTarget.indexed(),
            userLocationFlow,
        ) { result, camera, location -> Triple(result, camera, location) to firstZoomFlag }
            .collect(FragmentCollector(this@collectFirstZoomFlag, 1))
    }
}
