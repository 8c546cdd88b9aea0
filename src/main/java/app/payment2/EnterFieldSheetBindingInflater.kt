/*
 * Creates the binding for the bottom-sheet input layout. The layout is inflated against the
 * optional parent and added to it only when asked. Its button, input, input layout and title are
 * looked up by ID, with a NullPointerException naming any that is absent.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.EnterFieldSheetBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout

object EnterFieldSheetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EnterFieldSheetBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EnterFieldSheetBinding {
        // Passing the parent gives the root its layout params without attaching it.
        val root = inflater.inflate(R.layout.fragment_enter_field_sheet, parent, false)
        // A true flag needs a non-null parent, or the addView call below throws.
        if (attachToParent) {
            parent!!.addView(root)
        }
        val button = ViewBindings.findChildViewById<PepperButton>(root, R.id.button)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.button)}")
        val inputEt = ViewBindings.findChildViewById<PepperEditText>(root, R.id.inputEt)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.inputEt)}")
        val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(root, R.id.inputEtLay)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.inputEtLay)}")
        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")

        // The cast needs the layout's root to be a LinearLayout.
        return EnterFieldSheetBinding(root as LinearLayout, button, inputEt, inputEtLay, titleTv)
    }
}
