// kotlinx-coroutines' launch (BuildersKt.launch$default) under the invented name
// app/checkin2/AnchorLocationsController.java and app/locations2/ClickListener.java call: hands on to
// app.launch.CoroutineHelper.launchJob.
package app.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineHelper {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        app.launch.CoroutineHelper.launchJob(scope, context, start, block, mask)
}
