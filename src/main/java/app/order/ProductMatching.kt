package app.order

import com.dorvono.peppersdk.model.order.OrderV4Item
import product.menu.CustomisableProduct

/** The product of this list that [item] was ordered as; null when none matches. */
fun List<CustomisableProduct>.findMatchingProduct(item: OrderV4Item): CustomisableProduct? =
    OrderItemUtils.findMatchingProduct(this, item)

/** This product with [modifiers] in place of its own (every other field kept). */
fun CustomisableProduct.copy(modifiers: List<com.dorvono.peppersdk.model.menu.ProductModifier>?): CustomisableProduct =
    CustomisableProduct.copy(this, null, null, null, null, null, false, modifiers?.let { ArrayList(it) }, null, 0x1FFFFFF and 4096.inv())
