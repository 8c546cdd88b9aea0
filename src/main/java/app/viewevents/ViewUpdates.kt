package app.viewevents

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits once for every scroll of the view (and once at the start), until the collector stops. */
fun View.viewUpdates(): Flow<Unit> = callbackFlow {
    val listener = View.OnScrollChangeListener { _, _, _, _, _ -> trySend(Unit) }
    setOnScrollChangeListener(listener)
    trySend(Unit)
    awaitClose { setOnScrollChangeListener(null) }
}
