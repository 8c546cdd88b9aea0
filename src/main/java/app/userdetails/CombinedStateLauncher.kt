/*
 * Runs CombinedFlowCollector while the fragment is at least CREATED; the call suspends until the
 * lifecycle is destroyed.
 */
package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal object CombinedStateLauncher {

    suspend fun launch(
        fragment: UserDetailsFragment
    ) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CombinedFlowCollector.collect(fragment)
        }
    }
}
