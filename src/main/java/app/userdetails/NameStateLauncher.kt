/*
 * Runs NameStateCollector while the fragment is at least CREATED, suspending until the lifecycle
 * is destroyed.
 */
package app.userdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal object NameStateLauncher {

    suspend fun launch(
        fragment: UserDetailsFragment
    ) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            NameStateCollector.collect(fragment)
        }
    }
}
