package app.checkin2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AnchorLocationsController's second coroutine body: while the owner is at least CREATED, the
 * controller's combined flag is collected (ModeFlowCoroutine) and each value goes to onModeChanged.
 */
class ScopeCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AnchorLocationsController
) : suspend (CoroutineScope) -> Unit {
    // The launcher's shape (AnchorLocationsController launches it as a coroutine body)
    constructor(lifecycleOwner: LifecycleOwner, viewModel: AnchorLocationsController, completion: Continuation<*>?) : this(lifecycleOwner, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ModeFlowCoroutine(viewModel).run()
        }
    }
}
