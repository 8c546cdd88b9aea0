package app.checkout4

import android.view.View
import android.widget.TextView
import com.elnono.base.ui.custom_views.DefaultFontTextView

/**
 * Views of layout summarised_order_item under the names the order summary list uses (counterTv, titleTv); the
 * inflated SummarisedOrderItemBinding extends it.
 */
abstract class OrderSummaryItemBinding(
    rootView: View,
    itemExtras: DefaultFontTextView,
    itemName: DefaultFontTextView,
    priceTv: DefaultFontTextView,
    selectionCount: DefaultFontTextView,
) : OrderItemBinding(rootView, itemExtras, itemName, priceTv, selectionCount) {

    @JvmField val counterTv: TextView = selectionCount
    @JvmField val titleTv: TextView = itemName
}
