/*
 * Wraps toModel as a function object that maps a BasketItem to an untyped model.
 */
package app.mapping

import app.checkout2.BasketItem
import collections.toModel

object ItemToModelMapper : (BasketItem) -> Any? {
    override operator fun invoke(basketItem: BasketItem): Any? {
        return toModel(basketItem)
    }
}
