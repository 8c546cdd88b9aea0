/*
 * Produces the binding for an integer setting row, pairing the LinearLayout root with its name
 * label and number input field, both looked up by id. When either child is absent the call throws
 * a NullPointerException that names the missing id's resource.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.views.ViewFinder as ChildViews
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.RvItemDebugConfigSettingIntBinding

object IntSettingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemDebugConfigSettingIntBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): RvItemDebugConfigSettingIntBinding {
    val root = p1.inflate(R.layout.rv_item_debug_config_setting_int, p2, false)
    // Attaching happens here instead of in inflate, so p3 true with a null p2 fails at the !!, and
    // a missing child then throws with the row already added.
    if (p3) {
      p2!!.addView(root)
    }
    val fieldNameTv = ChildViews.findChildView(root, R.id.fieldNameTv) as TextView?
    if (fieldNameTv == null) {
      val missingId = root.resources.getResourceName( R.id.fieldNameTv)
      throw NullPointerException("Missing required view with ID: ${missingId}")
    }
    val fieldSettingEt = ChildViews.findChildView(root, R.id.fieldSettingEt) as EditText?
    if (fieldSettingEt == null) {
      val missingId = root.resources.getResourceName( R.id.fieldSettingEt)
      throw NullPointerException("Missing required view with ID: ${missingId}")
    }
    return RvItemDebugConfigSettingIntBinding(root as LinearLayout, fieldNameTv, fieldSettingEt)
  }
}
