// Adapter: an R8-merged helper of the app's start code under its invented name; initialize hands on
// to MapsInitializer.initialize, launch to kotlinx.coroutines' launch.
package common

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Helpers {
    fun initialize(context: Context, renderer: MapsInitializer.Renderer): Int =
        MapsInitializer.initialize(context, renderer)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
