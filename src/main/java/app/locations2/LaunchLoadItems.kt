/*
 * Starts the item load in a new coroutine on the fragment's lifecycle scope, which cancels it once
 * the fragment is destroyed.
 */
package app.locations2

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal fun LocationSearchFragment.launchLoadItems(
    items: List<NavigationModel>,
    resultRef: Ref.ObjectRef<List<NavigationModel>?>,
    extras: Map<String, String>,
) {
    lifecycleScope.launch {
        loadItemsAndApply(items, resultRef, extras)
    }
}
