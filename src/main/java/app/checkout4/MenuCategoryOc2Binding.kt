package app.checkout4

import android.view.View
import android.widget.FrameLayout
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

/**
 * Views of layout rv_item_menu_category_oc2 under the names the view holders use; the inflated binding extends it.
 */
abstract class MenuCategoryOc2Binding(
    @JvmField val rootView: FrameLayout,
    @JvmField val categoryTitle: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView
}
