/*
 * Builds the binding for a boolean setting row: inflate the layout, attach it to the parent if
 * asked, then find the name label and the switch by id and wrap them with the LinearLayout root. A
 * missing child throws a NullPointerException that names the resource id.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.views.ViewFinder as ChildViews
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.RvItemDebugConfigSettingBoolBinding

object BoolSettingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemDebugConfigSettingBoolBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): RvItemDebugConfigSettingBoolBinding {
    val root = p1.inflate(R.layout.rv_item_debug_config_setting_bool, p2, false)
    // The root is added by hand after a detached inflate, so a true flag with a null parent fails
    // at the !!, and the add comes before the child lookups.
    if (p3) {
      p2!!.addView(root)
    }
    val fieldNameTv = ChildViews.findChildView(root, R.id.fieldNameTv) as TextView?
    if (fieldNameTv == null) {
      val missingId = root.resources.getResourceName( R.id.fieldNameTv)
      throw NullPointerException("Missing required view with ID: ${missingId}")
    }
    val fieldSettingSwitch = ChildViews.findChildView(root, R.id.fieldSettingSwitch) as SwitchCompat?
    if (fieldSettingSwitch == null) {
      val missingId = root.resources.getResourceName( R.id.fieldSettingSwitch)
      throw NullPointerException("Missing required view with ID: ${missingId}")
    }
    return RvItemDebugConfigSettingBoolBinding(root as LinearLayout, fieldNameTv, fieldSettingSwitch)
  }
}
