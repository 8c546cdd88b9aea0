/*
 * Collects the view model's uiProperties through IndexedFlow and passes each value to
 * setUiProperties.
 */
package app.checkin2

import app.checkout3.IndexedFlow

class ViewModelStateCollector(private val viewModel: SettingsViewModel) {
    suspend fun collect() {
        IndexedFlow(viewModel.uiProperties, 10).collect { uiProperties ->
            viewModel.setUiProperties(uiProperties)
        }
    }
}
