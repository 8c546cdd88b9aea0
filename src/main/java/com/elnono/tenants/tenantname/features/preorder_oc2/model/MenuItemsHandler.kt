package com.elnono.tenants.tenantname.features.preorder_oc2.model

/**
 * Publishes the menu's category groups by id (each value of the journey's itemsWithTotals, the
 * loaded menu's groups) to menuCategoryGroups, which the pre-order screens read.
 */
class MenuItemsHandler(private val journey: PreOrderJourney) : (Any?) -> Unit {
    override fun invoke(groups: Any?) {
        @Suppress("UNCHECKED_CAST")
        journey.menuCategoryGroups.onNext(groups as Map<String, Any>)
    }
}
