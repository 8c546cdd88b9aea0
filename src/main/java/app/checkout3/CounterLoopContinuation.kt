/*
 * Runs an actor's message loop. It requires at least one pending message, then receives each
 * message from the queue and hands it to the consume callback. It stops when decrementing the
 * shared counter reaches zero.
 */
package app.checkout3

import com.google.android.gms.internal.measurement.h3_2
import common.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Consumes queued messages one by one until the pending-message counter drops back to zero.
@Suppress("UNCHECKED_CAST")
fun drainMessages(actor: MessageActor): suspend CoroutineScope.() -> Unit = {
    check((actor.remainingMessages as AtomicInteger).get() > 0)
    do {
        h3_2.y((actor.scope as CoroutineScope).coroutineContext)
        val consumeMessage = actor.consumeMessage as suspend (Any?) -> Unit
        consumeMessage((actor.messageQueue as Channel<Any?>).receive())
    } while ((actor.remainingMessages as AtomicInteger).decrementAndGet() != 0)
}
