package app.checkin2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AnchorLocationsController
) {
    suspend fun run() {
        // Collection runs while the owner is at least CREATED; it is cancelled below that and
        // restarted on return.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LocationPermissionCoroutine(viewModel).run()
        }
    }
}
