/*
 * Suspends until the fragment is at least resumed, then starts the load without waiting for it to
 * finish.
 */
package app.locations2

import androidx.lifecycle.withResumed
import kotlin.jvm.internal.Ref

internal suspend fun LocationSearchFragment.lifecycleAwareLoader(
    items: List<NavigationModel>,
    resultRef: Ref.ObjectRef<List<NavigationModel>?>,
    extras: Map<String, String>,
) {
    withResumed {
        launchLoadItems(items, resultRef, extras)
    }
}
