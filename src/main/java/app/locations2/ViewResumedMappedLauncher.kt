/*
 * Collects the location and camera pairs only while the view is resumed, cancelling on pause.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun LocationSearchFragment.viewResumedMappedLauncher(): Unit =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectMapped() }
