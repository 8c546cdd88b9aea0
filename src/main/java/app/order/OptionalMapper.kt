package app.order

import rx.adapters.ClearSessionEvent

/** Maps a stream's value to the optional-value wrapper, leaving values that already are one as they are. */
class OptionalMapper private constructor() : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = value as? ClearSessionEvent ?: ClearSessionEvent(value)

    companion object {
        @JvmField
        val INSTANCE = OptionalMapper()
    }
}
