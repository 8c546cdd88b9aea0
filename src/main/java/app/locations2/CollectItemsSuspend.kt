/*
 * Casts viewModel to LocationsViewModel and feeds visibleLocations into StateCollector kind 5.
 */
package app.locations2

internal suspend fun LocationSearchFragment.collectItemsSuspend() {
    (viewModel as LocationsViewModel).visibleLocations.collect(StateCollector(this, 5))
}
