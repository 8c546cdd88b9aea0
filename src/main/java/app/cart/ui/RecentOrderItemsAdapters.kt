package app.cart.ui

import app.order.RecentOrderItem

private typealias ItemAdapter = CartItemAdapter

/** The recent order's item list, styled with the fragment's theme and priced with its tenant settings. */
internal fun RecentOrderItemsFragment.CartItemAdapter(onProductItemToggled: (RecentOrderItem) -> Unit): CartItemAdapter =
    ItemAdapter(themeManager, configDataManager, onProductItemToggled)
