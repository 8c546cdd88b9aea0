package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_checkout_tip: one tip choice in the checkout's tip list.
 */
class CheckoutTipItemBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val tipValueTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CheckoutTipItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutTipItemBinding {
            val root = inflater.inflate(R.layout.rv_item_checkout_tip, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CheckoutTipItemBinding {
            var id = R.id.tipValueTv
            run {
                val tipValueTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return CheckoutTipItemBinding(rootView as FrameLayout, tipValueTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
