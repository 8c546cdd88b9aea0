/*
 * Builds the view binding for a checkout payment-info row by inflating its layout, optionally
 * adding it to the container, and collecting the info price and info title text views.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutPaymentInfoBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object CheckoutPaymentInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutPaymentInfoBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): CheckoutPaymentInfoBinding {
        // The container supplies only layout params here, and attaching happens explicitly below.
        val view = layoutInflater.inflate(R.layout.rv_item_checkout_payment_info, container, false)
        if (shouldAttachToParent) {
            // A null container with shouldAttachToParent true throws NullPointerException.
            container!!.addView(view)
        }

        // The root must be a LinearLayout, and each missing child id throws with its resource
        // name.
        return CheckoutPaymentInfoBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.infoPriceTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoPriceTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.infoTitleTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.infoTitleTv)}"),
        )
    }
}
