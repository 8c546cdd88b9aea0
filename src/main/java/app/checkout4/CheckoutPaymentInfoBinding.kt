package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_checkout_payment_info: one line of the checkout's price summary.
 */
class CheckoutPaymentInfoBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val infoPriceTv: DefaultFontTextView,
    @JvmField val infoTitleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CheckoutPaymentInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutPaymentInfoBinding {
            val root = inflater.inflate(R.layout.rv_item_checkout_payment_info, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CheckoutPaymentInfoBinding {
            var id = R.id.infoPriceTv
            run {
                val infoPriceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.infoTitleTv
                val infoTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return CheckoutPaymentInfoBinding(rootView as LinearLayout, infoPriceTv, infoTitleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
