/*
 * Creates the binding for the oc2 menu category row, holding its FrameLayout root and its
 * categoryTitle view.
 */
package app.menu.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.checkout4.RvItemMenuCategoryOc2Binding
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import androidx.viewbinding.ViewBindings

object MenuCategoryOc2Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemMenuCategoryOc2Binding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): RvItemMenuCategoryOc2Binding {
    val root = inflater.inflate(R.layout.rv_item_menu_category_oc2, parent, false)
    // A non-null parent is required when attaching.
    if (attachToParent) {
      parent!!.addView(root)
    }
    // A missing categoryTitle throws NullPointerException naming the resource; root must be a
    // FrameLayout or the cast at the return fails.
    val categoryTitle = ViewBindings.findChildViewById(root, R.id.categoryTitle) as CustomFontTextView?
      ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.categoryTitle))
    return RvItemMenuCategoryOc2Binding(root as FrameLayout, categoryTitle)
  }
}
