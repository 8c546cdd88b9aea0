package app.checkout4

import android.view.View
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout summarised_order_item (one line of an order: count, name, extras, price) under the names the
 * order details list uses; the inflated SummarisedOrderItemBinding extends it.
 */
abstract class OrderItemBinding(
    @JvmField val rootView: View,
    @JvmField val itemExtras: DefaultFontTextView,
    @JvmField val itemName: DefaultFontTextView,
    @JvmField val priceTv: DefaultFontTextView,
    @JvmField val selectionCount: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView
}
