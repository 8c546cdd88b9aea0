package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout dialog_split_mode_picker (written like the generated binding).
 */
class DialogSplitModePickerBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val customSplitBtn: PepperButton,
    @JvmField val splitByItemBtn: PepperButton,
    @JvmField val splitByPercentageBtn: PepperButton,
    @JvmField val titleTv: CustomFontTextView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogSplitModePickerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSplitModePickerBinding {
            val root = inflater.inflate(R.layout.dialog_split_mode_picker, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogSplitModePickerBinding {
            var id = R.id.customSplitBtn
            run {
                val customSplitBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.splitByItemBtn
                val splitByItemBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.splitByPercentageBtn
                val splitByPercentageBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, id) ?: return@run
                return DialogSplitModePickerBinding(rootView as LinearLayout, customSplitBtn, splitByItemBtn, splitByPercentageBtn, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
