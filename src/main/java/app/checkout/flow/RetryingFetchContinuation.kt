/*
 * Continuation used to resume a suspended Fetcher.fetch call: invokeSuspend records the result,
 * flags stateLabel and re-enters fetch with this object. invokeSuspend never touches the nullable
 * fields or finished.
 */
package app.checkout.flow

import kotlin.coroutines.Continuation
import app.continuations.ContinuationImpl

class RetryingFetchContinuation(
    val outer: Fetcher,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var sourceOwner: Fetcher? = null
    var firstItem: Item? = null
    var secondItem: Item? = null
    var stateHolder: StateHolder? = null
    var lock: kotlin.jvm.internal.q_2? = null
    var finished: Boolean = false
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption
        stateLabel = stateLabel or Int.MIN_VALUE
        return Fetcher.fetch(outer, null, 0, 0, false, null, null, null, this)
    }
}
