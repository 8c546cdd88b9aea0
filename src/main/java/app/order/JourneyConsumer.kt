package app.order

import io.reactivex.functions.Consumer

/**
 * Rx consumer of the pre-order journey's streams (R8 merged one per call site; [kind] names the site): hands each
 * value, or the failure of an error consumer, to [function].
 */
class JourneyConsumer(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
