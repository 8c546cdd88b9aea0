package app.checkin2

import kotlinx.coroutines.delay

class DelayedResetCoroutine(private val viewModel: AnchorCheckInPromptController) {
    /**
     * Waits 200 ms before setting the flag, so callers see the change only after that delay.
     */
    suspend operator fun invoke() {
        delay(200L)
        viewModel.loadingFlag.value = true
    }
}
