/*
 * Inflates the custom bill-split layout and binds its six required children into
 * FenroTecCustomBinding. The children are checked one at a time in a fixed order. The root is
 * always inflated detached and is added to the parent only when attachToParent is true. Before
 * each lookup, missingId is set to that child's id. The first absent child leaves its id in
 * missingId, and the method then throws a NullPointerException naming that resource. A binding is
 * returned only when all six children are found.
 */
package app.caldatec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout4.FenroTecCustomBinding
import com.google.android.material.textfield.TextInputLayout
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import androidx.viewbinding.ViewBindings

internal object FenroTecCustomBindingInflater: kotlin.Function3<LayoutInflater, ViewGroup?, Boolean, FenroTecCustomBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FenroTecCustomBinding {
        val root = inflater.inflate(R.layout.fragment_bill_split_custom, parent, false)
        // With attachToParent true and a null parent, the !! throws NullPointerException before
        // any child is looked up.
        if (attachToParent){ parent!!.addView(root) }
        // Holds the id currently looked up so a missing child can be reported by name
        var missingId = R.id.amountEt
        val amountEt = ViewBindings.findChildViewById<MoneyEditText>(root, R.id.amountEt)
        if (amountEt != null) {
            missingId = R.id.amountEtLay
            val amountEtLay = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.amountEtLay)
            if (amountEtLay != null) {
                missingId = R.id.balanceTv
                val balanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.balanceTv)
                if (balanceTv != null) {
                    missingId = R.id.confirmBtn
                    val confirmBtn = ViewBindings.findChildViewById<PepperButton>(root, R.id.confirmBtn)
                    if (confirmBtn != null) {
                        missingId = R.id.subtitleTv
                        val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, R.id.subtitleTv)
                        if (subtitleTv != null) {
                            missingId = R.id.titleTv
                            val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                            if (titleTv != null) {
                                // The root must be a LinearLayout; any other root type throws
                                // ClassCastException here.
                                return FenroTecCustomBinding(root as LinearLayout, amountEt, amountEtLay, balanceTv, confirmBtn, subtitleTv, titleTv)
                            }
                        }
                    }
                }
            }
        }
        // Example: if amountEt and amountEtLay exist but balanceTv does not, missingId still holds
        // R.id.balanceTv, so the message ends with that resource's full name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
