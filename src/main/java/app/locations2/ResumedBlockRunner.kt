/*
 * Collects the items only while the view is resumed, cancelling on pause and restarting on each
 * resume.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun LocationSearchFragment.resumedBlockRunner(): Unit =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectItems() }
