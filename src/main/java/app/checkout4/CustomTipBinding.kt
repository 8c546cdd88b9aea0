package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText
import com.google.android.material.textfield.TextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_enter_custom_tip: entering a custom tip.
 */
class CustomTipBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val applyBtn: PepperButton,
    @JvmField val cancelBtn: PepperButton,
    @JvmField val customTipEt: MoneyEditText,
    @JvmField val customTipEtLay: TextInputLayout,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CustomTipBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomTipBinding {
            val root = inflater.inflate(R.layout.dialog_enter_custom_tip, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CustomTipBinding {
            var id = R.id.applyBtn
            run {
                val applyBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.cancelBtn
                val cancelBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.customTipEt
                val customTipEt = ViewBindings.findChildViewById<MoneyEditText>(rootView, id) ?: return@run
                id = R.id.customTipEtLay
                val customTipEtLay = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return CustomTipBinding(rootView as LinearLayout, applyBtn, cancelBtn, customTipEt, customTipEtLay, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
