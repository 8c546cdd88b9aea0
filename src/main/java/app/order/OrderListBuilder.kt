package app.order

import com.dorvono.peppersdk.model.menu.ProductModifier
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import java.util.ArrayList
import java.util.Date

/**
 * Function used as a [io.reactivex.functions.BiFunction] which takes the [visibleMenu] and the [orders] and
 * returns at most [limit] [RecentOrder]s.
 * Orders without items, or with an item that matches no product of the menu, are skipped. Items with a parent
 * reference are not listed on their own; their products become the modifier selection of the parent item.
 */
class OrderListBuilder(val limit: Int) : (List<CategoryGroupWithItems>, List<OrderV4>) -> List<RecentOrder> {
    override fun invoke(
        visibleMenu: List<CategoryGroupWithItems>,
        orders: List<OrderV4>
    ): List<RecentOrder> {
        val recentOrders = ArrayList<RecentOrder>(limit.coerceAtLeast(0))
        // All products of every category in every visible group form one flat list to match order
        // items against.
        val products = visibleMenu
            .flatMap {

                it.items
                    .flatMap { category -> category.products }
            }

        for (order in orders) {
            // The order is skipped when it has no items or when any item matches no product, so
            // partial orders are never shown.
            val orderProducts =
                order.orderItems?.takeIf(List<OrderV4Item>::isNotEmpty)?.let { orderV4Items ->
                    //creating a pair for matching order Items
                    orderV4Items
                        .mapNotNull { item ->
                            products.findMatchingProduct(item)
                                ?.let(item::to)
                        }
                        .takeIf { it.size == orderV4Items.size }
                } ?: continue

            val recentOrderItems = ArrayList<RecentOrderItem>()
            for ((item, product) in orderProducts) {
                // A top level item with a reference collects its children as product id and
                // quantity pairs.
                if (!item.referenceId.isNullOrBlank() && item.parentReferenceId.isNullOrBlank()) {
                    // find related sizes/modifiers for this order
                    val related = orderProducts
                        .filter { (child, _) -> child.parentReferenceId == item.referenceId }
                        .map { (child, childProduct) -> childProduct.productId to child.quantity }

                    recentOrderItems +=
                        RecentOrderItem(
                            product = product.copy(
                                modifiers = product.modifiers
                                    ?.map { modifier ->
                                        if (modifier.products.isEmpty())
                                            // Option modifiers have no products to select, so they
                                            // are kept as they are.
                                            modifier //  no changes for option modifier
                                        else ProductModifier(modifier).apply { // alter modifier selection
                                            // Example: a child with quantity 2 whose product is in
                                            // this modifier adds its id twice; ids not in this
                                            // modifier add nothing.
                                            selectedProducts = related
                                                .flatMap { (productId, quantity) ->
                                                    modifier.products
                                                        .find { it.productId == productId }
                                                        ?.let {
                                                            (1..quantity)
                                                                .map { productId }
                                                        }.orEmpty()
                                                }
                                        }
                                    }
                            ),
                            quantity = item.quantity
                        )
                    // Skips the plain add below so the parent is listed once.
                    continue
                }
                // Children are never listed on their own; they only feed their parent's selection.
                if (item.parentReferenceId.isNullOrBlank())
                    recentOrderItems += RecentOrderItem(product = product, quantity = item.quantity)
            }

            // An order without a creation date is given the current time.
            recentOrders +=
                RecentOrder(
                    createdAt = order.createdAt ?: Date(),
                    products = recentOrderItems
                )

            // Stops as soon as the limit is reached; with a limit of 0 or less every matching
            // order is returned.
            if (recentOrders.size == limit)
                return recentOrders
        }
        return recentOrders
    }
}
