/*
 * Once the fragment is at least resumed, waits briefly, then adds a new SupportMapFragment into
 * the map container on the main thread. It then suspends until the map is ready: the continuation
 * and the fragment are passed to MapReadyCallback, which is expected to resume it.
 */
package app.locations2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.google.android.gms.maps.SupportMapFragment
import com.gourmetburgerkitchen.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LifecycleResumeSetup(private val fragment: LocationSearchFragment) {

    suspend fun run() {
        val lifecycle = fragment.lifecycle

        // Runs while the fragment is at least resumed
        lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {

            // The 50 ms delay sits inside the whenStateAtLeast block, so it is paused if the
            // lifecycle drops below RESUMED.
            delay(50)

            // Add a new child map fragment
            withContext(Dispatchers.Main) {
                val mapFragment = SupportMapFragment()
                // commitAllowingStateLoss avoids the exception that commit throws once the
                // fragment's state has been saved.
                fragment.childFragmentManager.beginTransaction()
                    .add(R.id.mapViewContainer, mapFragment, "MapViewFragment")
                    .commitAllowingStateLoss()

                // Suspend until the map is ready
                suspendCancellableCoroutine<Unit> { cont ->
                    mapFragment.getMapAsync(MapReadyCallback(cont, fragment))
                }
            }
        }
    }
}
