package app.checkout4

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout rv_item_menu_recent_orders under the names the view holders use; the inflated binding extends it.
 */
abstract class RecentOrdersBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val addToBasketBtn: ImageButton,
    @JvmField val dateTv: DefaultFontTextView,
    @JvmField val priceTv: DefaultFontTextView,
    @JvmField val subtitleTv: DefaultFontTextView,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView
}
