/*
 * Creates the binding for the enter-field dialog layout, which carries a title, body text, an
 * input with its wrapping layout, and two buttons. Each view is resolved by ID in turn. A missing
 * one stops inflation with a NullPointerException giving its resource name, so the returned
 * binding never holds a null view.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.EnterFieldBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object EnterFieldBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EnterFieldBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EnterFieldBinding {
        // Inflated detached against the parent so the parent's layout params apply. A true attach
        // flag then adds the root by hand and needs a non-null parent.
        val root = inflater.inflate(R.layout.fragment_enter_field, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.bodyTv)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.bodyTv)}")
        val button1 = ViewBindings.findChildViewById<PepperButton>(root, R.id.button1)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button1)}")
        val button2 = ViewBindings.findChildViewById<PepperButton>(root, R.id.button2)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button2)}")
        val inputEt = ViewBindings.findChildViewById<PepperEditText>(root, R.id.inputEt)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.inputEt)}")
        val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(root, R.id.inputEtLay)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.inputEtLay)}")
        // This image is only checked for presence; the binding has no field for it, yet its
        // absence still throws.
        ViewBindings.findChildViewById<ImageView>(root, R.id.titleImage)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleImage)}")
        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")

        // The root must be a LinearLayout. The remaining views are passed in the order the
        // binding's constructor takes them.
        return EnterFieldBinding(
            root as LinearLayout,
            bodyTv, button1, button2, inputEt, inputEtLay, titleTv
        )
    }
}
