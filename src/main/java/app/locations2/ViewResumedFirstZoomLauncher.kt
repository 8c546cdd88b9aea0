/*
 * Collects the first-zoom flag only while the view is resumed, with a new flag state on each
 * resume.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun LocationSearchFragment.viewResumedFirstZoomLauncher(): Unit =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectFirstZoomFlag() }
