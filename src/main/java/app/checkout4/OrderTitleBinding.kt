package app.checkout4

import android.view.View
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

/**
 * Views of layout rv_order_detail_title_item under the names the view holders use; the inflated binding extends it.
 */
abstract class OrderTitleBinding(
    @JvmField val rootView: CustomFontTextView,
    @JvmField val orderDetailTitleItemTitle: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): CustomFontTextView = rootView
}
