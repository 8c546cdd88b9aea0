package tracking

import io.reactivex.functions.Consumer

/**
 * Takes the result of a tracking load on the main thread (kind 17: the start code's tab load) and
 * hands it to the function given as target.
 */
class TrackingConsumer(@JvmField val kind: Int, @JvmField val target: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }
}
