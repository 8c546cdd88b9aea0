/*
 * Exposes a View's layout changes as a Flow: each collection adds a LayoutCallback on the main
 * thread, and the callback is removed when collection ends.
 */
package app.transition

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

fun View.updateViewLayout() = callbackFlow<Unit> {
    val layoutChangeCallback = LayoutCallback(0, this)
    // Listeners must be attached on the main thread
    withContext(Dispatchers.Main.immediate) {
        addOnLayoutChangeListener(layoutChangeCallback)
    }
    awaitClose {
        removeOnLayoutChangeListener(layoutChangeCallback)
    }
}
