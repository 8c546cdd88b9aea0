/*
 * Builds the view binding for a checkout tip row by inflating its layout, optionally adding it to
 * the container, and finding its single tip value text view.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutTipItemBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object CheckoutTipItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutTipItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): CheckoutTipItemBinding {
        val view = layoutInflater.inflate(R.layout.rv_item_checkout_tip, container, false)
        if (shouldAttachToParent) {
            // This throws NullPointerException when attaching is requested without a container.
            container!!.addView(view)
        }

        // The root must be a FrameLayout, and a missing tipValueTv throws with its resource name.
        return CheckoutTipItemBinding(
            view as FrameLayout,
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.tipValueTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tipValueTv)}"),
        )
    }
}
