package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_default_tip_amount: picking the default tip amount.
 */
class DefaultTipAmountBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val amountPicker: ExtendedNumberPicker,
    @JvmField val setButton: PepperButton,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DefaultTipAmountBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DefaultTipAmountBinding {
            val root = inflater.inflate(R.layout.dialog_default_tip_amount, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DefaultTipAmountBinding {
            var id = R.id.amountPicker
            run {
                val amountPicker = ViewBindings.findChildViewById<ExtendedNumberPicker>(rootView, id) ?: return@run
                id = R.id.setButton
                val setButton = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return DefaultTipAmountBinding(rootView as LinearLayout, amountPicker, setButton, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
