package app.checkout3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * The settings store's update message ([BaseDialog]) as [ConfigStore.updateData] sends it: the
 * [transform] to run on the current data in the caller's [callerContext], and the state the caller
 * saw ([lastState]), so that a failed read is retried only when no other reader has retried it.
 */
class StoreUpdate(
    sink: CompletableDeferred<Any?>,
    @JvmField val lastState: StoreResult<*>,
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val callerContext: CoroutineContext,
) : BaseDialog(sink)
