/*
 * Inflates the recent-order-items layout and gathers its five child views into a
 * FragmentRecentOrderItemsBinding, which the fragment uses as its bindingInflater. The views are
 * looked up one at a time in a fixed order. The first view that is not found ends the chain and
 * throws an exception naming it, so a layout that loses one of these IDs fails as soon as it is
 * inflated.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.FragmentRecentOrderItemsBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object RecentOrderItemsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentRecentOrderItemsBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): FragmentRecentOrderItemsBinding {
    // The view is never attached during inflation. When p3 is true it is added to p2 afterwards,
    // so p2 must then be non-null or the !! throws.
    val root = p1.inflate(R.layout.fragment_recent_order_items, p2, false)
    if (p3) {
      p2!!.addView(root)
    }
    // id is reassigned before each lookup, so after any failed check it still holds the ID of the
    // missing view for the error message.
    var id = R.id.addToBasketBtn
    val addToBasketBtn = ViewBindings.findChildViewById<PepperButton>(root, id)
    if (addToBasketBtn != null) {
      id = R.id.buyNowBtn
      val buyNowBtn = ViewBindings.findChildViewById<PepperButton>(root, id)
      if (buyNowBtn != null) {
        id = R.id.itemsRv
        val itemsRv = ViewBindings.findChildViewById<RecyclerView>(root, id)
        if (itemsRv != null) {
          id = R.id.nutritionNoteTv
          val nutritionNoteTv = ViewBindings.findChildViewById<DefaultFontTextView>(root, id)
          if (nutritionNoteTv != null) {
            id = R.id.titleTv
            val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(root, id)
            if (titleTv != null) {
              // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
              return FragmentRecentOrderItemsBinding(
                root as LinearLayout,
                addToBasketBtn,
                buyNowBtn,
                itemsRv,
                nutritionNoteTv,
                titleTv,
              )
            }
          }
        }
      }
    }
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
