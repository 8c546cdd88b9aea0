/*
 * Defers a lookup until invoked: kind 0 turns the source product into an order item for index,
 * other kinds index the source's u0() result.
 */
package app.basket

import app.order.OrderItemUtils
import product.menu.CustomisableProduct

class ParameterLookup(val index: Int, val kind: Int, val source: Any?) : () -> Any? {

    override fun invoke(): Any? {

        return when(kind) {

            0 -> OrderItemUtils.toOrderItem(source as CustomisableProduct, index)
            else -> (source as tj.d_2).u0()[index]
        }
    }


}
