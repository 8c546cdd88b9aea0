package app.checkout.flow

/**
 * Where the list's viewer is when it asks for more pages: how many loaded items it shows before the
 * first and after the last loaded page, and the offsets of those pages. An [Access] hint comes from
 * the viewer reaching an item, an [Initial] one from the first presentation of the pages.
 */
sealed class ViewportHint(
    @JvmField val presentedItemsBefore: Int,
    @JvmField val presentedItemsAfter: Int,
    @JvmField val originalPageOffsetFirst: Int,
    @JvmField val originalPageOffsetLast: Int,
) {
    /** The items shown past the anchor on the side [loadType] loads (before it for PREPEND). */
    fun presentedItemsBeyondAnchor(loadType: LoadType): Int = when (loadType) {
        LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
        LoadType.PREPEND -> presentedItemsBefore
        LoadType.APPEND -> presentedItemsAfter
    }

    class Initial(
        presentedItemsBefore: Int,
        presentedItemsAfter: Int,
        originalPageOffsetFirst: Int,
        originalPageOffsetLast: Int,
    ) : ViewportHint(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast)

    class Access(
        @JvmField val pageOffset: Int,
        @JvmField val indexInPage: Int,
        presentedItemsBefore: Int,
        presentedItemsAfter: Int,
        originalPageOffsetFirst: Int,
        originalPageOffsetLast: Int,
    ) : ViewportHint(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast)
}
