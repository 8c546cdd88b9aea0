/*
 * Hands each user location to the fragment's collector in mode 7.
 */
package app.locations2

import app.locations2.StateCollector as FragmentCollector

internal suspend inline fun LocationSearchFragment.secondaryFlowCollector() {
    appState().userLocationFlow.collect(FragmentCollector(this, 7))
}
