/*
 * Inflates the location list divider, whose root view is itself the title text, so one view fills
 * both binding fields.
 */
package app.locations3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemLocationListDividerBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object LocationDividerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemLocationListDividerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemLocationListDividerBinding {
        val root = inflater.inflate(R.layout.rv_item_location_list_divider, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Guards the platform-typed inflate result before it is cast.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException unless the layout root is a CustomFontTextView.
        return RvItemLocationListDividerBinding(
            root = root as CustomFontTextView,
            titleTv = root,
        )
    }
}
