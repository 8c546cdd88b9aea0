/*
 * Inflates the order detail title row and wraps its root view in the row's binding.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import databinding.RvOrderDetailTitleItemBinding

object OrderDetailTitleInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvOrderDetailTitleItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): RvOrderDetailTitleItemBinding {
        // The layout is never attached by inflate itself, so when attachToRoot is true the view is
        // added by hand, and a null parent then throws at the !! operator.
        val viewroot = inflater.inflate(R.layout.rv_order_detail_title_item, parent, false)
        if (attachToRoot) {
            parent!!.addView(viewroot)
        }
        if (viewroot == null) {
            throw NullPointerException("rootView")
        }
        // Both binding arguments are the same root view, so the layout's root must be a
        // CustomFontTextView or the cast throws ClassCastException.
        return RvOrderDetailTitleItemBinding(
            viewroot as CustomFontTextView,
            viewroot as CustomFontTextView
        )
    }
}
