package app.basket

import com.dorvono.peppersdk.model.order.OrderV4Item

/** The product id an order item is looked up by in the menu. */
val OrderV4Item.toProductLookup: String?
    get() = productId
