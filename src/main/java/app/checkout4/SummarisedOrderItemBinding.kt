package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout summarised_order_item (written like the generated binding). The order lists name it by
 * its bases OrderSummaryItemBinding and OrderItemBinding.
 */
class SummarisedOrderItemBinding(
    rootView: LinearLayout,
    itemExtras: DefaultFontTextView,
    itemName: DefaultFontTextView,
    priceTv: DefaultFontTextView,
    selectionCount: DefaultFontTextView,
) : OrderSummaryItemBinding(rootView, itemExtras, itemName, priceTv, selectionCount) {

    override fun getRoot(): LinearLayout = rootView as LinearLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SummarisedOrderItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SummarisedOrderItemBinding {
            val root = inflater.inflate(R.layout.summarised_order_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): SummarisedOrderItemBinding {
            var id = R.id.itemExtras
            run {
                val itemExtras = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.itemName
                val itemName = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.selectionCount
                val selectionCount = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return SummarisedOrderItemBinding(rootView as LinearLayout, itemExtras, itemName, priceTv, selectionCount)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
