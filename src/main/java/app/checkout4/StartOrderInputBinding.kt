package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_start_order_input (written like the generated binding).
 */
class StartOrderInputBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val checkNumberEt: PepperEditText,
    @JvmField val checkNumberLayout: PepperTextInputLayout,
    @JvmField val contentContainer: LinearLayout,
    @JvmField val doneBtn: PepperButton,
    @JvmField val inputLayoutsDividerTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tableNumberEt: PepperEditText,
    @JvmField val tableNumberLayout: PepperTextInputLayout,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): StartOrderInputBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StartOrderInputBinding {
            val root = inflater.inflate(R.layout.dialog_start_order_input, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): StartOrderInputBinding {
            var id = R.id.checkNumberEt
            run {
                val checkNumberEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.checkNumberLayout
                val checkNumberLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.doneBtn
                val doneBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.inputLayoutsDividerTv
                val inputLayoutsDividerTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.tableNumberEt
                val tableNumberEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                id = R.id.tableNumberLayout
                val tableNumberLayout = ViewBindings.findChildViewById<PepperTextInputLayout>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return StartOrderInputBinding(rootView as FrameLayout, checkNumberEt, checkNumberLayout, contentContainer, doneBtn, inputLayoutsDividerTv, progressBar, tableNumberEt, tableNumberLayout, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
