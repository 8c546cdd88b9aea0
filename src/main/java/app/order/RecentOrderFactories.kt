@file:JvmName("RecentOrderFactories")

package app.order

import product.menu.CustomisableProduct
import java.util.Date

private typealias Order = RecentOrder
private typealias OrderItem = RecentOrderItem

/** Builds a [RecentOrder] under the argument names the Kotlin callers use ([createdAt] is its date). */
fun RecentOrder(createdAt: Date, products: Collection<RecentOrderItem>): RecentOrder = Order(createdAt, products.toList())

/** Builds a [RecentOrderItem] under the argument names the Kotlin callers use. */
fun RecentOrderItem(product: CustomisableProduct, quantity: Number): RecentOrderItem = OrderItem(product, quantity.toInt())
