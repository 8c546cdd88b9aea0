/*
 * Builds the time-slot picker screen binding by inflating its layout and finding seven required
 * views in a fixed order. The binding is created only if all of them are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package app.orderlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.databinding.FragmentTimeSlotPickerBinding
import kotlin.Function3

internal object TimeSlotPickerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTimeSlotPickerBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentTimeSlotPickerBinding {
    // Inflated without attaching so the binding root is the layout's own root. Attaching is then
    // done by hand and fails if the parent is null.
    val root = inflater.inflate(R.layout.fragment_time_slot_picker, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Set before each lookup, so on failure it still holds the ID that was not found. For example,
    // with no timeRV the chain stops at that check and the message names timeRV, not titleTv.
    var missingId: Int
    return root.run {
      missingId = R.id.applyBtn
      val applyBtn = ViewBindings.findChildViewById<PepperButton>(this, missingId)
      if (applyBtn != null) {
        missingId = R.id.btnDivider
        val btnDivider = ViewBindings.findChildViewById<View>(this, missingId)
        if (btnDivider != null) {
          missingId = R.id.daysRV
          val daysRV = ViewBindings.findChildViewById<RecyclerView>(this, missingId)
          if (daysRV != null) {
            missingId = R.id.dismissBtn
            val dismissBtn = ViewBindings.findChildViewById<PepperButton>(this, missingId)
            if (dismissBtn != null) {
              missingId = R.id.timeRV
              val timeRV = ViewBindings.findChildViewById<RecyclerView>(this, missingId)
              if (timeRV != null) {
                missingId = R.id.titleDivider
                val titleDivider = ViewBindings.findChildViewById<View>(this, missingId)
                if (titleDivider != null) {
                  missingId = R.id.titleTv
                  val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
                  if (titleTv != null) {
                    // The root is cast to FrameLayout, which holds only when that is the layout's
                    // top view.
                    FragmentTimeSlotPickerBinding(
                      root as FrameLayout,
                      applyBtn, btnDivider, daysRV, dismissBtn, timeRV, titleDivider, titleTv
                    )
                  } else null
                } else null
              } else null
            } else null
          } else null
        } else null
      } else null
    } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
  }
}
