package common

import app.checkout3.ModeDispatchFunction
import app.checkout3.drainMessages
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.launch

/**
 * A single-consumer actor (the settings store's): messages offered from any thread are queued and
 * handed one at a time, in order, to [consumeMessage] within [scope] (the loop is drainMessages).
 * When the scope's job ends, [onComplete] runs, the queue is closed and each message still queued
 * goes to [onUndeliveredElement] with the cause (ModeDispatchFunction mode 0).
 */
class MessageActor(
    @JvmField val scope: CoroutineScope,
    onComplete: (Throwable?) -> Unit,
    onUndeliveredElement: (Any?, Throwable?) -> Unit,
    @JvmField val consumeMessage: suspend (Any?) -> Unit,
) {
    /** The queued messages; unbounded, so offering never suspends. */
    @JvmField
    val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** Messages offered and not yet consumed; a loop runs while it is above zero. */
    @JvmField
    val remainingMessages = AtomicInteger(0)

    init {
        val onCompletion = ModeDispatchFunction(onComplete, this, onUndeliveredElement, 0)
        scope.coroutineContext[Job]?.invokeOnCompletion { cause -> onCompletion(cause) }
    }

    /**
     * Queues [message]. Offering after the scope ended throws (the queue is closed); the first
     * message offered while no loop runs starts one.
     */
    fun offer(message: Any?) {
        check(
            messageQueue.trySend(message)
                .onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
                .isSuccess
        )
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch(block = drainMessages(this))
        }
    }
}
