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
