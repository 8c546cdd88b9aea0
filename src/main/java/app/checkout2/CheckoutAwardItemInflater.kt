/*
 * Builds the view binding for one checkout award row by inflating its layout, optionally adding it
 * to the container, and looking up the details text, name text and radio button. As an object
 * implementing the three-argument function type, it can be passed wherever such an inflate factory
 * is expected.
 */
package app.checkout2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import app.checkout4.CheckoutAwardItemBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object CheckoutAwardItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAwardItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, shouldAttachToParent: Boolean): CheckoutAwardItemBinding {
        // Inflating with attachToRoot false still lets the container supply layout params, while
        // the attach itself is left to the explicit addView below.
        val view = layoutInflater.inflate(R.layout.rv_item_checkout_award, container, false)
        if (shouldAttachToParent) {
            // A null container with shouldAttachToParent true throws NullPointerException here.
            container!!.addView(view)
        }

        // The root must be a LinearLayout or the cast throws, and a missing child id throws with
        // its resource name in the message.
        return CheckoutAwardItemBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.awardDetailsTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.awardDetailsTv)}"),
            ViewBindings.findChildViewById<DefaultFontTextView>(view, R.id.awardNameTv) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.awardNameTv)}"),
            ViewBindings.findChildViewById<RadioButton>(view, R.id.radioButton) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.radioButton)}"),
        )
    }
}
