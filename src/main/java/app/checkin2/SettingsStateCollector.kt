/*
 * Collects the view model's preferences through IndexedFlow and passes each value to
 * setPreferences.
 */
package app.checkin2

import app.checkout3.IndexedFlow

class SettingsStateCollector(private val viewModel: SettingsViewModel) {
    suspend fun collect() {
        IndexedFlow(viewModel.preferences, 12).collect { preferences ->
            viewModel.setPreferences(preferences)
        }
    }
}
