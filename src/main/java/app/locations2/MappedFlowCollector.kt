/*
 * Hands each pairing of the latest user location and indexed camera position to the fragment's
 * collector in mode 6.
 */
package app.locations2

import app.locations2.StateCollector as FragmentCollector
import kotlinx.coroutines.flow.combine as combineLatest
import kotlinx.coroutines.flow.withIndex as indexed

internal suspend inline fun LocationSearchFragment.collectMapped() {
    appState().run {
        // No pair comes out until both flows have emitted at least once.
        combineLatest(
            userLocationFlow,
            cameraTarget.indexed(),
            ::Pair,
        ).collect(FragmentCollector(this@collectMapped, 6))
    }
}
