/*
 * Keeps location collection tied to a lifecycle. repeatOnLifecycle starts
 * LocationPermissionCoroutine each time the owner reaches CREATED and cancels it when the owner
 * drops below that state. run only returns once the owner is destroyed. invoke ignores its scope,
 * and the extra constructor ignores its continuation.
 */
package app.checkin2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AnchorLocationsController
) : suspend (CoroutineScope) -> Unit {
    // The launcher's shape (AnchorLocationsController launches it as a coroutine body)
    constructor(lifecycleOwner: LifecycleOwner, viewModel: AnchorLocationsController, completion: Continuation<*>?) : this(lifecycleOwner, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LocationPermissionCoroutine(viewModel).run()
        }
    }
}
