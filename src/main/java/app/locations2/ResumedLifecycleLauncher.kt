/*
 * Runs a fresh FilterCollector each time the fragment's view lifecycle reaches RESUMED, cancelling
 * it whenever the view drops below RESUMED.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleLauncher(val fragment: LocationSearchFragment)
{
    suspend fun run() {
        fragment
            .viewLifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                FilterCollector(
                    fragment
                ).run()
            }
    }
}
