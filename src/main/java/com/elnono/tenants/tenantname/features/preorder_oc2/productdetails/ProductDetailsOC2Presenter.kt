/*
 * Defines product validation errors as a sealed RuntimeException hierarchy. The modifier-count
 * errors carry the offending modifier so the matching actions can name it and its limit.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import com.dorvono.peppersdk.model.menu.ProductModifier

class ProductDetailsOC2Presenter {

    sealed class ProductValidationError : RuntimeException() {
        class ProductUnavailableError : ProductValidationError()
        class TooManyModifiersError(val modifier: ProductModifier) : ProductValidationError()
        class TooFewModifiersError(val modifier: ProductModifier) : ProductValidationError()
    }
}
