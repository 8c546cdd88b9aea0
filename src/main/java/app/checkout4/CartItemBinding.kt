package app.checkout4

import android.view.View
import android.widget.LinearLayout
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout rv_item_bill_item under the names the view holders use; the inflated binding extends it.
 */
abstract class CartItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val counterTextView: DefaultFontTextView,
    @JvmField val priceTextView: DefaultFontTextView,
    @JvmField val productModifiersTextView: DefaultFontTextView,
    @JvmField val productNameTextView: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView
}
