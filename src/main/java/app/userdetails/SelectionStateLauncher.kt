/*
 * Runs SelectionStateCollector while the fragment is at least CREATED; the call suspends until the
 * lifecycle is destroyed.
 */
package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal object SelectionStateLauncher {

    suspend fun launch(
        fragment: UserDetailsFragment
    ) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            SelectionStateCollector.collect(fragment)
        }
    }
}
