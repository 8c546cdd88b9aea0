package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location_list_divider: a section title row of the locations list; the root is the title.
 */
class RvItemLocationListDividerBinding(
    @JvmField val root: CustomFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): CustomFontTextView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationListDividerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationListDividerBinding {
            val root = inflater.inflate(R.layout.rv_item_location_list_divider, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationListDividerBinding {
            return RvItemLocationListDividerBinding(rootView as CustomFontTextView, rootView)
        }
    }
}
