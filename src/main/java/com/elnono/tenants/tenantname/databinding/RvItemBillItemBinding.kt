package com.elnono.tenants.tenantname.databinding

import app.checkout4.CartItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_bill_item (written like the generated binding).
 * The view holders name it by its base CartItemBinding, under the field names they use.
 */
class RvItemBillItemBinding(
    rootView: LinearLayout,
    @JvmField val counterTv: DefaultFontTextView,
    @JvmField val priceTv: DefaultFontTextView,
    @JvmField val productModifiersTv: DefaultFontTextView,
    @JvmField val productNameTv: DefaultFontTextView,
) : CartItemBinding(rootView, counterTv, priceTv, productModifiersTv, productNameTv) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemBillItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemBillItemBinding {
            val root = inflater.inflate(R.layout.rv_item_bill_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemBillItemBinding {
            var id = R.id.counterTv
            run {
                val counterTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productModifiersTv
                val productModifiersTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productNameTv
                val productNameTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return RvItemBillItemBinding(rootView as LinearLayout, counterTv, priceTv, productModifiersTv, productNameTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
