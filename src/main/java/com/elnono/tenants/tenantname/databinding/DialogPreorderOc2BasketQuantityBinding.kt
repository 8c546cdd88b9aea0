package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_preorder_oc2_basket_quantity: changing a basket item's quantity.
 */
class DialogPreorderOc2BasketQuantityBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val button: PepperButton,
    @JvmField val quantityCounter: PlusMinusCounter,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogPreorderOc2BasketQuantityBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPreorderOc2BasketQuantityBinding {
            val root = inflater.inflate(R.layout.dialog_preorder_oc2_basket_quantity, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogPreorderOc2BasketQuantityBinding {
            var id = R.id.button
            run {
                val button = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.quantityCounter
                val quantityCounter = ViewBindings.findChildViewById<PlusMinusCounter>(rootView, id) ?: return@run
                return DialogPreorderOc2BasketQuantityBinding(rootView as LinearLayout, button, quantityCounter)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
