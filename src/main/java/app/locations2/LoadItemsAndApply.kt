package app.locations2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationSearchFragment.loadItemsAndApply(
    items: List<NavigationModel>,
    resultRef: Ref.ObjectRef<List<NavigationModel>?>,
    extras: Map<String, String>,
) {
    // Mapping runs off the main thread; the list is submitted back on Main.immediate.
    val data = withContext(Dispatchers.IO) { items.locationsMapping() }
    withContext(Dispatchers.Main.immediate) {
        submitList(data, extras, resultRef)
    }
}

/** The rows by their location's id (a later row of the same location wins): the part of the load done off the main thread. */
private fun List<NavigationModel>.locationsMapping(): Map<String?, NavigationModel> = associateBy { it.location.id }

/**
 * Back on the main thread: the loaded rows become the load's result ([resultRef]) and the map gets a
 * marker for each row whose location has none yet (waiting for the map when it is not ready).
 */
private suspend fun LocationSearchFragment.submitList(
    data: Map<String?, NavigationModel>,
    @Suppress("UNUSED_PARAMETER") extras: Map<String, String>,
    resultRef: Ref.ObjectRef<List<NavigationModel>?>,
) {
    val rows = data.values.toList()
    resultRef.element = rows
    val shown = markers.value
    val shownIds = shown.values.map { it.location.id }.toHashSet()
    MarkersRefresher(this, rows.filter { it.location.id !in shownIds }, shown.toMutableMap(), false).run()
}
