// kotlinx-coroutines' launch (BuildersKt.launch$default) under the invented name
// app/signup/ui/ClickActionListener.java calls: the scope, the context and start (used unless the
// default-arguments mask sets bit 1 / bit 2), and the block (a suspend lambda compiled to Function2).
package app.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit)
    }
}
