/*
 * Builds the view binding for one checkout order-item row by inflating its layout, optionally
 * adding it to the container, and collecting the counter, price, modifiers and product name text
 * views. As an object implementing the three-argument function type, it can be supplied wherever
 * such an inflate factory is expected.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutOrderItemBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object CheckoutOrderItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutOrderItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): CheckoutOrderItemBinding {
        // attachToRoot is false so the container only provides layout params, and the attach
        // happens explicitly below.
        val view = layoutInflater.inflate(R.layout.rv_item_checkout_order_item, container, false)
        if (shouldAttachToParent) {
            // Requesting an attach with a null container throws NullPointerException.
            container!!.addView(view)
        }

        // The root must be a LinearLayout, and each of the four children must exist or a
        // NullPointerException names the missing id.
        return CheckoutOrderItemBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.counterTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.counterTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.priceTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.priceTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.productModifiersTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productModifiersTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.productNameTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.productNameTv)}"),
        )
    }
}
