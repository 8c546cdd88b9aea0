/*
 * Inflates the bill-item row and builds its binding from four required text views, looked up in a
 * fixed order. If any of those views is missing, it throws a NullPointerException naming that
 * view's ID.
 */
package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.databinding.RvItemBillItemBinding
import kotlin.jvm.functions.Function3

internal object BillItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemBillItemBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): RvItemBillItemBinding {
    // Inflates without attaching so the binding's root is the row itself. When attaching is
    // requested, the row is added by hand, which fails at the !! check if the parent is null.
    val root = inflater.inflate(R.layout.rv_item_bill_item, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Holds the ID being looked up. For example, if priceTv is absent, the chain stops there, run
    // yields null and the exception names priceTv.
    var missingId: Int
    return root.run {
      missingId = R.id.counterTv
      val counterTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
      if (counterTv != null) {
        missingId = R.id.priceTv
        val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
        if (priceTv != null) {
          missingId = R.id.productModifiersTv
          val productModifiersTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
          if (productModifiersTv != null) {
            missingId = R.id.productNameTv
            val productNameTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
            if (productNameTv != null) {
              // Casting the root assumes the layout's top view is a LinearLayout.
              RvItemBillItemBinding(
                root as LinearLayout,
                counterTv, priceTv, productModifiersTv, productNameTv
              )
            } else null
          } else null
        } else null
      } else null
    } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
  }
}
