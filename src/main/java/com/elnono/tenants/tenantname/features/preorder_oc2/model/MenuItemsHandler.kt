package com.elnono.tenants.tenantname.features.preorder_oc2.model

/**
 * The error handler of the journey's menu category groups (itemsWithTotals, which the pre-order
 * screens read as menuCategoryGroups): a menu that can't be shown is the journey's menu error.
 */
class MenuItemsHandler(private val journey: PreOrderJourney) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        PreOrderJourney.handleMenuError(journey, error as Throwable)
    }
}
