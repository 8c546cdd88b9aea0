package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.google.android.material.textfield.TextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_bill_split_custom: paying a custom amount of the bill: the amount, the balance and the confirm button.
 */
class FenroTecCustomBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val amountEt: MoneyEditText,
    @JvmField val amountEtLay: TextInputLayout,
    @JvmField val balanceTv: DefaultFontTextView,
    @JvmField val confirmBtn: PepperButton,
    @JvmField val subtitleTv: DefaultFontTextView,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FenroTecCustomBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FenroTecCustomBinding {
            val root = inflater.inflate(R.layout.fragment_bill_split_custom, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FenroTecCustomBinding {
            var id = R.id.amountEt
            run {
                val amountEt = ViewBindings.findChildViewById<MoneyEditText>(rootView, id) ?: return@run
                id = R.id.amountEtLay
                val amountEtLay = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@run
                id = R.id.balanceTv
                val balanceTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.confirmBtn
                val confirmBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.subtitleTv
                val subtitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return FenroTecCustomBinding(rootView as LinearLayout, amountEt, amountEtLay, balanceTv, confirmBtn, subtitleTv, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
