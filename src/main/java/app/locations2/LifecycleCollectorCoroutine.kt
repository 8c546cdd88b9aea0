/*
 * Collects the mode flow only while the view is resumed, restarting it each time the view resumes.
 */
package app.locations2

import app.locations2.LocationSearchFragment as BillFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun BillFragment.collectWhileResumed() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectModeFlow()
    }
}
