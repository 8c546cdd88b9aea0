package app.checkout.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands each accepted viewport hint on to the loader; only the latest one is kept for a new collector. */
class HintSink {
    private val hints = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val flow: Flow<ViewportHint>
        get() = hints

    fun publish(hint: ViewportHint) {
        hints.tryEmit(hint)
    }
}
