/*
 * Inflates the custom-tip dialog layout and binds its five required children into
 * CustomTipBinding. The children are checked in a fixed order starting with applyBtn. The root is
 * always inflated detached and is added to the parent only when attachToParent is true. missingId
 * tracks the child being looked up. Any absent child stops the chain, and the method throws a
 * NullPointerException carrying that child's resource name.
 */
package app.customtip

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout4.CustomTipBinding
import com.google.android.material.textfield.TextInputLayout
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import androidx.viewbinding.ViewBindings

internal object CustomTipBindingInflater: kotlin.Function3<LayoutInflater, ViewGroup?, Boolean, CustomTipBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomTipBinding {
        val root = inflater.inflate(R.layout.dialog_enter_custom_tip, parent, false)
        // A null parent with attachToParent true fails at the !! with NullPointerException.
        if (attachToParent){ parent!!.addView(root) }
        // Holds the id currently looked up so a missing child can be reported by name
        var missingId = R.id.applyBtn
        val applyBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.applyBtn)
        if (applyBtn != null) {
            missingId = R.id.cancelBtn
            val cancelBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.cancelBtn)
            if (cancelBtn != null) {
                missingId = R.id.customTipEt
                val customTipEt = ViewBindings.findChildViewById<MoneyEditText>(root, R.id.customTipEt)
                if (customTipEt != null) {
                    missingId = R.id.customTipEtLay
                    val customTipEtLay = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.customTipEtLay)
                    if (customTipEtLay != null) {
                        missingId = R.id.titleTv
                        val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                        if (titleTv != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // layout's root is another view type.
                            return CustomTipBinding(root as LinearLayout, applyBtn, cancelBtn, customTipEt, customTipEtLay, titleTv)
                        }
                    }
                }
            }
        }
        // Example: if applyBtn and cancelBtn are found but customTipEt is not, missingId is
        // R.id.customTipEt and the thrown message names it.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
