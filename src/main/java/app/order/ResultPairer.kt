package app.order

import app.ClearSessionEvent as Optional
import app.gpay.GooglePayPaymentResult

/**
 * Pairs a result with the [scenario] request it was produced for.
 *
 * @property scenario Request that is put first in the pair
 * @property kind 0 unwraps an [Optional] result, any other value pairs the payment result as it is
 */
class ResultPairer(
    val scenario: ScenarioPayload,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Both kinds put the request first, so consumers read the pair the same way.
     */
    override fun invoke(it: Any?): Any = when (kind) {
        // The Optional may hold null, so the second element can be null here.
        0 -> scenario to (it as Optional<*>).value
        else -> scenario to (it as GooglePayPaymentResult)
    }

}
