/*
 * Builds the split mode picker dialog's binding by inflating the layout detached and adding it to
 * the parent only when attachToParent is true. It then finds the three split buttons and the title
 * by ID. A missing view stops the build with a NullPointerException naming its resource. The root
 * must be a LinearLayout, or the final cast fails.
 */
package app.splitmode

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import databinding.DialogSplitModePickerBinding
import kotlin.Function3

object SplitModePickerBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, DialogSplitModePickerBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSplitModePickerBinding {
    val root = inflater.inflate(R.layout.dialog_split_mode_picker, parent, false)
    // parent must be non-null when attachToParent is true, or the !! throws before any lookup.
    if (attachToParent) parent!!.addView(root)
    // Lookups run in this order, so the error names the first missing ID in this sequence.
    val customSplitBtn = hi.d_2.h(root, R.id.customSplitBtn)
        as PepperButton?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.customSplitBtn)}")
    val splitByItemBtn = hi.d_2.h(root, R.id.splitByItemBtn)
        as PepperButton?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.splitByItemBtn)}")
    val splitByPercentageBtn = hi.d_2.h(root, R.id.splitByPercentageBtn)
        as PepperButton?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.splitByPercentageBtn)}")
    val titleTv = hi.d_2.h(root, R.id.titleTv)
        as CustomFontTextView?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTv)}")
    return DialogSplitModePickerBinding(
      root as LinearLayout,
      customSplitBtn as PepperButton,
      splitByItemBtn as PepperButton,
      splitByPercentageBtn as PepperButton,
      titleTv as CustomFontTextView,
    )
  }
}
