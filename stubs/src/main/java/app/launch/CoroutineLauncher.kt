// kotlinx-coroutines' launch (BuildersKt.launch$default) under the second invented name the Java
// services call (AnchorCheckInPromptController): hands on to CoroutineHelper.launchJob.
package app.launch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        CoroutineHelper.launchJob(scope, context, start, block, mask)
}
