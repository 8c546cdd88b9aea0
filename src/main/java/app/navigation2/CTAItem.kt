package app.navigation2

/**
 * The deep-link types of the home screen's call-to-action items, under the names the module
 * factory matches them by: check-in, tab, pre-order, order to table (OTT) and pay at table (AAT).
 */
object CTAItem {
    @JvmField val CHECK_IN = DeepLinkType.CHECKIN
    @JvmField val TAB = DeepLinkType.TABS
    @JvmField val PREORDER = DeepLinkType.PREORDER
    @JvmField val OTT = DeepLinkType.TABLE_ORDER
    @JvmField val AAT = DeepLinkType.PAY_AT_TABLE
}
