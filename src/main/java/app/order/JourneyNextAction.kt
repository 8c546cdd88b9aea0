package app.order

import io.reactivex.functions.Consumer

/** Side effect run on each value of a journey stream (doOnNext), handing it to [function]; [kind] names the site. */
class JourneyNextAction(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
