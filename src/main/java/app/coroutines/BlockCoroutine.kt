/*
 * Runs a suspending block with no receiver as a two-step state machine on a restricted
 * continuation. label records progress, and the completion continuation receives whatever the
 * block returns or whatever the second resume delivers.
 */
package app.coroutines

import app.continuations.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

class BlockCoroutine(
  completion: Continuation<Any?>,
  @JvmField val block: suspend () -> Any?
) : RestrictedContinuationImpl(completion) {

  @JvmField
  var label = 0

  // The first resume starts the block, the second only passes its result through.
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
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
