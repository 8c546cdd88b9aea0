package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_menu_category_group_title (written like the generated binding).
 * The view holders name it by its base MenuCategoryGroupTitleBinding, under the field names they use.
 */
class RvItemMenuCategoryGroupTitleBinding(
    rootView: FrameLayout,
    categoryTitle: CustomFontTextView,
) : MenuCategoryGroupTitleBinding(rootView, categoryTitle) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemMenuCategoryGroupTitleBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMenuCategoryGroupTitleBinding {
            val root = inflater.inflate(R.layout.rv_item_menu_category_group_title, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemMenuCategoryGroupTitleBinding {
            var id = R.id.categoryTitle
            run {
                val categoryTitle = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return RvItemMenuCategoryGroupTitleBinding(rootView as FrameLayout, categoryTitle)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
