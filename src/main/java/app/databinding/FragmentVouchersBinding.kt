package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_vouchers: the voucher code screen: title, code field and submit button.
 */
class FragmentVouchersBinding(
    @JvmField val root: ScrollView,
    @JvmField val submitBtn: PepperButton,
    @JvmField val voucherCodeEt: PepperEditText,
    @JvmField val voucherCodeEtLay: PepperTextInputLayout,
    @JvmField val voucherScreenTitleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): ScrollView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVouchersBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVouchersBinding {
            val root = inflater.inflate(R.layout.fragment_vouchers, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentVouchersBinding {
            var id = R.id.submitBtn
            run {
                val submitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.voucherCodeEt
                val voucherCodeEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.voucherCodeEtLay
                val voucherCodeEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, id) ?: return@run
                id = R.id.voucherScreenTitleTv
                val voucherScreenTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentVouchersBinding(rootView as ScrollView, submitBtn, voucherCodeEt, voucherCodeEtLay, voucherScreenTitleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
