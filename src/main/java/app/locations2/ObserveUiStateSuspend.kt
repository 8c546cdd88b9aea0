/*
 * Restarts observeLocationsSuspend on every resume of the view lifecycle and cancels it below
 * RESUMED.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LocationSearchFragment.observeUiStateSuspend() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { observeLocationsSuspend() }
}
