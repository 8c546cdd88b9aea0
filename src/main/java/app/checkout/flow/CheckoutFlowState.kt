package app.checkout.flow

/**
 * Book-keeping of queued page loads: the pending requests, a state code per load type
 * (1 = free to run, 2 = done, 3 = waits for a refresh) and the last failure per load type.
 */
class CheckoutFlowState {
    @JvmField
    val entries: MutableList<PagingEntry> = ArrayList()

    @JvmField
    val counts: IntArray = IntArray(LoadType.values().size) { 1 }

    @JvmField
    val slots: Array<Any?> = arrayOfNulls(LoadType.values().size)

    fun setPrefetch(loadType: LoadType, state: Int) {
        counts[loadType.ordinal] = state
    }
}

/** The same book-keeping as seen from the load-request lambdas. */
typealias ModuleScope = CheckoutFlowState
