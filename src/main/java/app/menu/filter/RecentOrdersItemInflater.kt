/*
 * Inflates the recent orders row under a LinearLayout root and binds its add-to-basket button and
 * four text views: date, price, subtitle and title.
 */
package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import app.checkout4.RvItemMenuRecentOrdersBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import androidx.viewbinding.ViewBindings

object RecentOrdersItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuRecentOrdersBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): RvItemMenuRecentOrdersBinding {
    // Inflated unattached so root is the row itself. When attachToParent is true it is added to
    // parent afterwards, which must then be non-null.
    val root = inflater.inflate(R.layout.rv_item_menu_recent_orders, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Each lookup throws NullPointerException with the resource name if its view is absent, so the
    // first missing view stops the binding; when attached, the row stays in parent regardless.
    val addToBasketBtn = ViewBindings.findChildViewById(root, R.id.addToBasketBtn) as ImageButton?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.addToBasketBtn))
    val dateTv = ViewBindings.findChildViewById(root, R.id.dateTv) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.dateTv))
    val priceTv = ViewBindings.findChildViewById(root, R.id.priceTv) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.priceTv))
    val subtitleTv = ViewBindings.findChildViewById(root, R.id.subtitleTv) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subtitleTv))
    val titleTv = ViewBindings.findChildViewById(root, R.id.titleTv) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.titleTv))
    // root must be a LinearLayout or this cast throws.
    return RvItemMenuRecentOrdersBinding(root as LinearLayout, addToBasketBtn, dateTv, priceTv, subtitleTv, titleTv)
  }
}
