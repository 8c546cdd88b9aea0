/*
 * Builds the preferences screen binding by inflating the layout and then finding seven required
 * views in a fixed order: the tip labels and row, the divider, and the marketing row, switch and
 * label. It returns the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.databinding.FragmentPreferencesBinding
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch

internal object PreferencesInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPreferencesBinding> {

  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentPreferencesBinding {
    // Inflated without attaching so the returned binding wraps the layout root itself. A requested
    // attach is then done by hand, and with a null parent the !! check throws.
    val root = inflater.inflate(R.layout.fragment_preferences, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // Assigned before each lookup, so it always names the view just sought. For example, if
    // divider is absent, the checks stop there and the message names divider, whatever views
    // follow it.
    var missingId: Int
    return root.run {
      missingId = R.id.defaultTipAmountTv
      val defaultTipAmountTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
      if (defaultTipAmountTv != null) {
        missingId = R.id.defaultTipContainer
        val defaultTipContainer = ViewBindings.findChildViewById<LinearLayout>(this, missingId)
        if (defaultTipContainer != null) {
          missingId = R.id.defaultTipLabelTv
          val defaultTipLabelTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
          if (defaultTipLabelTv != null) {
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(this, missingId)
            if (divider != null) {
              missingId = R.id.receiveMarketingContainer
              val receiveMarketingContainer = ViewBindings.findChildViewById<LinearLayout>(this, missingId)
              if (receiveMarketingContainer != null) {
                missingId = R.id.receiveMarketingSwitch
                val receiveMarketingSwitch = ViewBindings.findChildViewById<DefaultSwitch>(this, missingId)
                if (receiveMarketingSwitch != null) {
                  missingId = R.id.receiveMarketingTv
                  val receiveMarketingTv = ViewBindings.findChildViewById<DefaultFontTextView>(this, missingId)
                  if (receiveMarketingTv != null) {
                    // Assumes the layout's top view is a LinearLayout; any other root type makes
                    // this cast throw.
                    FragmentPreferencesBinding(
                      root as LinearLayout,
                      defaultTipAmountTv, defaultTipContainer, defaultTipLabelTv, divider, receiveMarketingContainer, receiveMarketingSwitch, receiveMarketingTv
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
