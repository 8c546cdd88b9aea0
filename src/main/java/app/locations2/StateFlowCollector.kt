/*
 * Passes each new pairing of loading state and column count to the fragment's collector in mode 2.
 */
package app.locations2

import app.locations2.StateCollector as FragmentCollector
import kotlinx.coroutines.flow.combine as combineLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend inline fun LocationSearchFragment.stateFlowCollector() {
    // A pair equal to the one before it is skipped.
    combineLatest(isLoading, columnCount, ::Pair)
        .distinctUntilChanged()
        .collect(FragmentCollector(this, 2))
}
