/*
 * A coroutine body that waits 200 ms and then sets the controller's loadingFlag to true. The scope
 * argument is ignored, and both invoke forms run the same steps.
 */
package app.checkin2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetCoroutine(private val viewModel: AnchorCheckInPromptController) : suspend (CoroutineScope) -> Unit {
    // The launcher's shape (AnchorCheckInPromptController launches it as a coroutine body)
    constructor(viewModel: AnchorCheckInPromptController, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(200L)
        viewModel.loadingFlag.value = true
    }
}
