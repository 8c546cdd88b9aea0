package app.checkout.flow

import factories.Factories
import wrappers.Wrappers

class ListSupplier(
    private val items: List<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Only kind 0 builds a new object on each call; every other kind returns the same list
            // instance.
            0 -> Factories.create(Wrappers.wrap(ItemsLambda(items, 0)), 0, 0, Defaults.DEFAULT, null)
            1, 2, 3, 4 -> items
            else -> items
        }
    }
}
