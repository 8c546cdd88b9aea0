/*
 * Shows a message dialog on the product details screen saying too many options were chosen for a
 * modifier, naming the modifier and its maximum count.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.productdetails

import app.preorder.productdetails.ProductDetailsOC2Fragment
import app.preorder.productdetails.ScreenView
import com.gourmetburgerkitchen.app.R
import app.sheet.showMessage as showMessageDialogWithDefaults
import args.NamedArgument
import numbers.formatCount

class TooManyModifiersAction(
    private val error: ProductDetailsOC2Presenter.ProductValidationError
) : (ScreenView) -> Unit {
    override fun invoke(view: ScreenView) {
        // Precondition: the error must be a TooManyModifiersError and the view a
        // ProductDetailsOC2Fragment, otherwise these casts throw ClassCastException.
        val modifier = (error as ProductDetailsOC2Presenter.ProductValidationError.TooManyModifiersError).modifier
        val screen = view as ProductDetailsOC2Fragment
        // The modifier title fills the named modifier placeholder, and the formatted
        // maxOptionSelectionCount is passed as the next format argument.
        screen.showMessageDialogWithDefaults(
            screen.getString(
                R.string.error_too_many_modifier_options,
                NamedArgument("modifier", modifier.title.toString()),
                modifier.maxOptionSelectionCount.formatCount()
            )
        )
    }
}
