package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_checkout_award: one award to pick in the checkout.
 */
class CheckoutAwardItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val awardDetailsTv: DefaultFontTextView,
    @JvmField val awardNameTv: DefaultFontTextView,
    @JvmField val radioButton: RadioButton,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CheckoutAwardItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutAwardItemBinding {
            val root = inflater.inflate(R.layout.rv_item_checkout_award, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CheckoutAwardItemBinding {
            var id = R.id.awardDetailsTv
            run {
                val awardDetailsTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.awardNameTv
                val awardNameTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.radioButton
                val radioButton = ViewBindings.findChildViewById<RadioButton>(rootView, id) ?: return@run
                return CheckoutAwardItemBinding(rootView as LinearLayout, awardDetailsTv, awardNameTv, radioButton)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
