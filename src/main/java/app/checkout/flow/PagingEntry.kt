package app.checkout.flow

/**
 * One queued page load: its load type and the paging state it was asked with (replaced when the
 * same type is asked again before it runs).
 */
class PagingEntry(@JvmField val loadType: LoadType, @JvmField var state: Any?) {
    val value: Any?
        get() = state
}
