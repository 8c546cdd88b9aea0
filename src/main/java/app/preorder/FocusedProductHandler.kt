/*
 * Turns an optional focused product into a journey step: a present CustomisableProduct goes to the
 * view model's checkoutSubject as a ProductToFocus carrying additionalInterceptor, and an empty
 * value is reported as FocusedProductNotAvailableError.
 */
package app.preorder

import optional.OptionalValue
import app.order.ProductToFocus
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import product.menu.CustomisableProduct

class FocusedProductHandler(val viewModel: PreOrderJourneyViewModel, val additionalInterceptor: Boolean) : (OptionalValue<*>) -> Unit {

    override fun invoke(p1: OptionalValue<*>) {
        val focusedProduct = p1.value as CustomisableProduct?

        if (focusedProduct != null) {
            viewModel.checkoutSubject.onNext(ProductToFocus(focusedProduct, additionalInterceptor, false))
        } else {
            viewModel.handleJourneyError(PreOrderUseCase.JourneyError.FocusedProductNotAvailableError())
        }
    }
}
