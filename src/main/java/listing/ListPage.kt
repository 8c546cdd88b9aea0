package listing

/**
 * One loaded page of a paged list: the page's items and the key that asks for the next page (null
 * on the last page). A failed load is app.checkout.flow.FailedState.
 */
class ListPage(
    @JvmField val items: List<Any?>,
    @JvmField val nextKey: String?,
)
