package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_registered_payment_method: the saved payment card, its auto
 * top-up switch and the top-up, remove and add buttons.
 */
class FragmentRegisteredPaymentMethodBinding(
    @JvmField val rootView: ScrollView,
    @JvmField val elmeLinSwitch: SwitchCompat,
    @JvmField val paymentMethodCard: PaymentMethodCardView,
    @JvmField val removeBtn: Button,
    @JvmField val topUpBtn: Button,
    @JvmField val addBtn: Button,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisteredPaymentMethodBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisteredPaymentMethodBinding {
            val root = inflater.inflate(R.layout.fragment_registered_payment_method, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisteredPaymentMethodBinding {
            var id = R.id.elmeLinSwitch
            run {
                val elmeLinSwitch = ViewBindings.findChildViewById<SwitchCompat>(rootView, id) ?: return@run
                id = R.id.paymentMethodCard
                val paymentMethodCard = ViewBindings.findChildViewById<PaymentMethodCardView>(rootView, id) ?: return@run
                id = R.id.removeBtn
                val removeBtn = ViewBindings.findChildViewById<Button>(rootView, id) ?: return@run
                id = R.id.topUpBtn
                val topUpBtn = ViewBindings.findChildViewById<Button>(rootView, id) ?: return@run
                id = R.id.addBtn
                val addBtn = ViewBindings.findChildViewById<Button>(rootView, id) ?: return@run
                return FragmentRegisteredPaymentMethodBinding(rootView as ScrollView, elmeLinSwitch, paymentMethodCard, removeBtn, topUpBtn, addBtn)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
