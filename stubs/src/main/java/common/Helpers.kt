// Adapter: an R8-merged helper of the app's start code under its invented name; initialize hands on
// to MapsInitializer.initialize, launch to kotlinx.coroutines' launch.
package common

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Helpers {
    fun initialize(context: Context, renderer: MapsInitializer.Renderer): Int =
        MapsInitializer.initialize(context, renderer)

    /** The body is a compiled coroutine body (a SuspendLambda implementing Function2), as the start code passes it. */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
