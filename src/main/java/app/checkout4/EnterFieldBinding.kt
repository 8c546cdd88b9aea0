package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_enter_field: a dialog asking for one value: title, body, the input and two buttons.
 */
class EnterFieldBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val bodyTv: DefaultFontTextView,
    @JvmField val button1: PepperButton,
    @JvmField val button2: PepperButton,
    @JvmField val inputEt: PepperEditText,
    @JvmField val inputEtLay: PepperTextInputLayout,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EnterFieldBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnterFieldBinding {
            val root = inflater.inflate(R.layout.fragment_enter_field, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): EnterFieldBinding {
            var id = R.id.bodyTv
            run {
                val bodyTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.button1
                val button1 = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.button2
                val button2 = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.inputEt
                val inputEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.inputEtLay
                val inputEtLay = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, id) ?: return@run
                id = R.id.titleImage
                ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return EnterFieldBinding(rootView as LinearLayout, bodyTv, button1, button2, inputEt, inputEtLay, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
