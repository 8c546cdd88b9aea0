package app.locations2

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

// Aguarda cada job recebido até terminar antes de passar ao seguinte
internal suspend fun collectUntilCompleteSuspend(chan: ReceiveChannel<Job>) {
    // consumeEach cancels the channel when the loop ends, including on cancellation.
    chan.consumeEach { it.join() }
}
