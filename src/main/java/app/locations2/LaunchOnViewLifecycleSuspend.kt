/*
 * Runs combineStateSuspend each time the view resumes and cancels it when the view leaves RESUMED.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LocationSearchFragment.launchOnViewLifecycleSuspend() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { combineStateSuspend() }
}
