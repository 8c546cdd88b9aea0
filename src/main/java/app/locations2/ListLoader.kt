package app.locations2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ListLoader(private val viewModel: LocationsViewModel) {
    suspend fun load() {
        // A null filter flag ends loading without touching locations.
        val enabled = viewModel.filterFlow.first() ?: return

        if (enabled) {
            // A null locations value is applied as an empty list.
            val locations = viewModel.locationsFlow.first() ?: emptyList()
            // apply the locations on the main thread
            withContext(Dispatchers.Main.immediate) {
                applyLocations(viewModel, locations)
            }
        }
    }
}
