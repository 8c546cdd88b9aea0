/*
 * Builds the tip-amount dialog's view binding from its layout: the object is called like a
 * function with an inflater, an optional parent and an attach flag, and returns a binding that
 * holds the root and the three views the dialog uses.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.DefaultTipAmountBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker

object DefaultTipAmountBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DefaultTipAmountBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DefaultTipAmountBinding {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The attach is then done by hand, and a true flag needs a non-null parent.
        val root = inflater.inflate(R.layout.dialog_default_tip_amount, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val amountPicker = ViewBindings.findChildViewById<ExtendedNumberPicker>(root, R.id.amountPicker)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.amountPicker)}")
        val setButton = ViewBindings.findChildViewById<PepperButton>(root, R.id.setButton)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.setButton)}")
        val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.titleTv)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")

        // The layout's root must be a LinearLayout, or this cast throws.
        return DefaultTipAmountBinding(root as LinearLayout, amountPicker, setButton, titleTv)
    }
}
