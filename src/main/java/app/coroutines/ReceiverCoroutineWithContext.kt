/*
 * Runs a suspending block with a receiver under a given CoroutineContext, using label to move from
 * start to result to done.
 */
package app.coroutines

import app.continuations.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class ReceiverCoroutineWithContext(
  completion: Continuation<*>?,
  context: CoroutineContext,
  @JvmField val block: suspend Any?.() -> Any?,
  @JvmField val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {

  /**
   * label is 0 before the start, 1 once the block has been called, and 2 after the result has
   * passed through. Any further resume fails with error.
   */
  @JvmField
  var label = 0

  // The first resume starts the block on the receiver, the second only passes its result through.
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
        result.getOrThrow()
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
      }
      1 -> {
        label = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
  }
}
