package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_enter_field_sheet: a bottom sheet asking for one value.
 */
class EnterFieldSheetBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val button: PepperButton,
    @JvmField val inputEt: PepperEditText,
    @JvmField val inputEtLay: PepperTextInputLayout,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    /** The text field, as the sheet's save click reads it. */
    @JvmField val input: PepperEditText = inputEt

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EnterFieldSheetBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnterFieldSheetBinding {
            val root = inflater.inflate(R.layout.fragment_enter_field_sheet, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EnterFieldSheetBinding {
            var id = R.id.button
            run {
                val button = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.inputEt
                val inputEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.inputEtLay
                val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return EnterFieldSheetBinding(rootView as LinearLayout, button, inputEt, inputEtLay, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
