/*
 * Builds the ordering journey picker binding from its layout, looking up the two buttons and the
 * title by ID and wrapping them together with the LinearLayout root.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.databinding.DialogOrderingJourneyPickerBinding
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object OrderingJourneyPickerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogOrderingJourneyPickerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogOrderingJourneyPickerBinding {
        // The root is inflated with attach set to false and added by hand when asked, so the same
        // root is returned either way. Asking to attach with a null parent throws at parent!!.
        val root = inflater.inflate(R.layout.dialog_ordering_journey_picker, parent, false)
        if (attachToParent) parent!!.addView(root)
        // Each required view the layout lacks throws a NullPointerException naming its resource,
        // so a layout change fails here at inflation rather than later in the dialog.
        val ottBtn: PepperButton = ViewBindings.findChildViewById(root, R.id.ottBtn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ottBtn)}")
        val preOrderBtn: PepperButton = ViewBindings.findChildViewById(root, R.id.preOrderBtn) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.preOrderBtn)}")
        val titleTv: CustomFontTextView = ViewBindings.findChildViewById(root, R.id.titleTv) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")
        return DialogOrderingJourneyPickerBinding(root as LinearLayout, ottBtn, preOrderBtn, titleTv)
    }
}
