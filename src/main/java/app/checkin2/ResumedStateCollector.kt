package app.checkin2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResumedStateCollector(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    // The launcher's shape (AnchorCheckInPromptController launches it as a coroutine body)
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Collects while the lifecycle is at least RESUMED,
        // and stops collecting when the lifecycle falls back below RESUMED.
        viewModel.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The collector is rebuilt on every return to RESUMED, so collection restarts from the
            // current flow.
            ViewModelStateCollector(viewModel).collect()
        }
    }
}
