/*
 * Runs the same two-step state machine as BlockCoroutine, but is built on ContinuationImpl, so the
 * block runs under the given CoroutineContext.
 */
package app.coroutines

import app.continuations.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class BlockCoroutineWithContext(
  completion: Continuation<Any?>,
  context: CoroutineContext,
  @JvmField val block: suspend () -> Any?
) : ContinuationImpl(completion, context) {

  @JvmField
  var label = 0

  // The first resume starts the block, the second only passes its result through.
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
        // Rethrows a failure handed to the first resume, so in that case the block never starts.
        result.getOrThrow()
        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
      }
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
  }
}
