/*
 * Inflates the menu category group title row and returns a binding of its FrameLayout root and its
 * categoryTitle text view.
 */
package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.checkout4.RvItemMenuCategoryGroupTitleBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import androidx.viewbinding.ViewBindings

object MenuCategoryGroupTitleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuCategoryGroupTitleBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): RvItemMenuCategoryGroupTitleBinding {
    val root = inflater.inflate(R.layout.rv_item_menu_category_group_title, parent, false)
    // Inflating with attachToRoot false and adding by hand keeps root as the row itself;
    // attachToParent true with a null parent throws at the !! assertion.
    if (attachToParent) {
      parent!!.addView(root)
    }
    val categoryTitle = ViewBindings.findChildViewById(root, R.id.categoryTitle) as CustomFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.categoryTitle))
    return RvItemMenuCategoryGroupTitleBinding(root as FrameLayout, categoryTitle)
  }
}
