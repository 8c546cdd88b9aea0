package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_checkout_order_item: one ordered item in the checkout.
 */
class CheckoutOrderItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val counterTv: DefaultFontTextView,
    @JvmField val priceTv: DefaultFontTextView,
    @JvmField val productModifiersTv: DefaultFontTextView,
    @JvmField val productNameTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CheckoutOrderItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutOrderItemBinding {
            val root = inflater.inflate(R.layout.rv_item_checkout_order_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CheckoutOrderItemBinding {
            var id = R.id.counterTv
            run {
                val counterTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.priceTv
                val priceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productModifiersTv
                val productModifiersTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.productNameTv
                val productNameTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return CheckoutOrderItemBinding(rootView as LinearLayout, counterTv, priceTv, productModifiersTv, productNameTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
