/*
 * Inflates one recent-order row and gathers its six child views into an
 * RvItemRecentOrderItemBinding. The views are looked up one by one in a fixed order. The first one
 * that is absent ends the chain and throws a NullPointerException carrying its resource name, so a
 * layout edit that drops or renames any of them fails at inflation rather than later.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.checkout4.RvItemRecentOrderItemBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView

object RvItemRecentOrderItemBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RvItemRecentOrderItemBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): RvItemRecentOrderItemBinding {
    // The row is inflated without attaching it. When p3 is true it is added to p2 afterwards, and
    // p2 must then not be null.
    val root = p1.inflate(R.layout.rv_item_recent_order_item, p2, false)
    if (p3) {
      p2!!.addView(root)
    }
    // id tracks the lookup in progress, so after any failed check it names the view that was
    // missing.
    var id = R.id.checkbox
    val checkbox = ViewBindings.findChildViewById<CheckBox>(root, id)
    if (checkbox != null) {
      id = R.id.divider
      val divider = ViewBindings.findChildViewById<View>(root, id)
      if (divider != null) {
        id = R.id.priceTv
        val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, id)
        if (priceTv != null) {
          id = R.id.productModifiersTv
          val productModifiersTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, id)
          if (productModifiersTv != null) {
            id = R.id.productTitleTv
            val productTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, id)
            if (productTitleTv != null) {
              id = R.id.quantityTv
              val quantityTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, id)
              if (quantityTv != null) {
                // The root must be a LinearLayout for this cast to succeed. The divider is kept as
                // a plain View because no more specific type is required of it.
                return RvItemRecentOrderItemBinding(
                  root as LinearLayout,
                  checkbox,
                  divider,
                  priceTv,
                  productModifiersTv,
                  productTitleTv,
                  quantityTv,
                )
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message says
    // which view is missing.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
