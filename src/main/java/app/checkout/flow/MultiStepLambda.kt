/*
 * Implements an AmountCallback whose invoke dispatches on mode and reads payload and extra as its
 * two captured values. Mode 0 overwrites the hint on one side, mode 1 stores context elements into
 * an array, and any other mode compares two subjects with two matchers.
 */
package app.checkout.flow

import callbacks.AmountCallback
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import matching.Matcher
import matching.Subject

class MultiStepLambda(
    val payload: Any?,
    val mode: Int,
    val extra: Any?,
) : AmountCallback {

    override fun invoke(first: Any?, second: Any?): Any {
        when (mode) {
            0 -> {
                val prependHint = first as PrependAppendHint
                val appendHint = second as PrependAppendHint
                if (payload as LoadType == LoadType.PREPEND) {
                    val hint = extra as ViewportHint?
                    prependHint.hint = hint
                    // A null extra clears the stored hint without publishing anything to the sink.
                    if (hint != null) {
                        prependHint.sink.publish(hint)
                    }
                } else {
                    val hint = extra as ViewportHint?
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.sink.publish(hint)
                    }
                }
                return Unit
            }
            1 -> {
                val element = second as CoroutineContext.Element
                // Each call writes at the current index and then advances it, so repeated calls
                // fill payload in order; the array must have room for every element passed.
                val index = extra as Ref.IntRef
                (payload as Array<CoroutineContext>)[index.element++] = element
                return Unit
            }
            else -> {
                val subject = first as Subject
                val subject1 = second as Subject
                return subject == payload as Matcher && subject1 == extra as Matcher
            }
        }
    }
}
