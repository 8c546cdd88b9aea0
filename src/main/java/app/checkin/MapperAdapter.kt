package app.checkin

import io.reactivex.functions.k_2

/** Rx mapping function that hands each value to [function] and emits its result; [kind] names the call site. */
class MapperAdapter(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : k_2<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = (function as (Any?) -> Any?).invoke(value)
}
