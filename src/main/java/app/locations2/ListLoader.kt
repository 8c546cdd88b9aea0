package app.locations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The filter icon's tap (ClickListener, launched in the view model's scope): reads the tag groups
 * loaded for the filters dialog and, on the main thread, has the screen open the dialog with them
 * (ClearItemsSuspend dispatches LocationsFilterAction to the view). The second constructor argument
 * is the continuation slot of the compiled suspend lambda, unused.
 */
class ListLoader(private val viewModel: LocationsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: LocationsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        // A null locations value is applied as an empty list.
        val locations = viewModel.selectedLocations.first() as List<Any?>? ?: emptyList()
        // apply the locations on the main thread
        withContext(Dispatchers.Main.immediate, ClearItemsSuspend(viewModel, locations, null) as suspend CoroutineScope.() -> Unit)
    }
}
