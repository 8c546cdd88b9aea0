package app.coroutines

import app.continuations.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

/**
 * A null completion throws on the cast to a non-null Continuation.
 */
@Suppress("UNCHECKED_CAST")
class ReceiverCoroutine(
  @JvmField val receiver: Any?,
  completion: Continuation<*>?,
  @JvmField val block: suspend Any?.() -> Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

  /**
   * 0 before start, 1 while the block runs, 2 after; any later resume throws.
   */
  @JvmField
  var label = 0

  // The first resume starts the block on the receiver, the second only passes its result through.
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return when (label) {
      0 -> {
        label = 1
        // A failed first resume throws here, so the block never runs on the receiver.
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
