/*
 * Inflates the oc2 menu item row, optionally adds it to parent, and looks up its child views in
 * turn, so the first missing one throws NullPointerException naming its resource. Seven of the
 * looked-up views plus the ConstraintLayout root go into the returned binding; bottomInfoContainer
 * is checked but not kept.
 */
package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.checkout4.RvItemMenuItemOc2Binding
import com.google.android.material.imageview.ShapeableImageView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import androidx.viewbinding.ViewBindings

object MenuItemOc2Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuItemOc2Binding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): RvItemMenuItemOc2Binding {
    // attachToRoot stays false so inflate returns the row rather than the parent. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    val root = inflater.inflate(R.layout.rv_item_menu_item_oc2, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // The root is added before these lookups, so a failing lookup leaves the row attached to
    // parent.
    val backgroundIv = ViewBindings.findChildViewById(root, R.id.backgroundIv) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.backgroundIv))
    val basketQuantityTv = ViewBindings.findChildViewById(root, R.id.basketQuantityTv) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.basketQuantityTv))
    // Only checked for presence; the binding does not hold it
    ViewBindings.findChildViewById(root, R.id.bottomInfoContainer) as LinearLayout?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bottomInfoContainer))
    val description = ViewBindings.findChildViewById(root, R.id.description) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.description))
    val price = ViewBindings.findChildViewById(root, R.id.price) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.price))
    // productImage must be a ShapeableImageView and tagsImagesList a LinearLayout; a view of
    // another type fails the cast with ClassCastException rather than the null check.
    val productImage = ViewBindings.findChildViewById(root, R.id.productImage) as ShapeableImageView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.productImage))
    val tagsImagesList = ViewBindings.findChildViewById(root, R.id.tagsImagesList) as LinearLayout?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tagsImagesList))
    val title = ViewBindings.findChildViewById(root, R.id.title) as DefaultFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title))
    // Arguments follow the binding's constructor order, with bottomInfoContainer left out.
    return RvItemMenuItemOc2Binding(
      root as ConstraintLayout,
      backgroundIv,
      basketQuantityTv,
      description,
      price,
      productImage,
      tagsImagesList,
      title,
    )
  }
}
