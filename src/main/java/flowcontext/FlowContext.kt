package flowcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs [block] with [value] in [newContext] (a collector's emit context: the caller's dispatcher with
 * other context elements), the flow's emit hand-over (kotlinx-coroutines keeps its own internal).
 * [withContext] does not dispatch when the dispatcher stays the same and puts the context's thread
 * context elements ([countOrElement], as threadcontext.threadContextElements gives them) in place
 * around the block itself.
 */
suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    @Suppress("UNUSED_PARAMETER") countOrElement: Any?,
    block: suspend (V) -> T,
): T = withContext(newContext) { block(value) }
