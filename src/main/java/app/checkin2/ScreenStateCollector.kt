package app.checkin2

import app.checkout3.IndexedFlow
import app.locations2.ScreenStateCombiner
import reflect.runtime.FlowUtils

/**
 * Combines three of the view model's flows and derives the screen state.
 */
class ScreenStateCollector(private val viewModel: SettingsViewModel) {
    suspend fun collect() {
        // Any new value from the location, wait flag or UI properties produces a fresh screen
        // state.
        val combined = FlowUtils.combine(
            viewModel.visibleLocation,
            viewModel.pleaseWait,
            viewModel.uiProperties,
            ScreenStateCombiner(1, null)
        )
        IndexedFlow(combined, 11).collect { screenState ->
            viewModel.setScreenState(screenState)
        }
    }
}
