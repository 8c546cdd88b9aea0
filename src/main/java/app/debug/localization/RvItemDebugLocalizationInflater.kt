/*
 * Inflates one row of the localization list. It checks the XML key label, the editable content
 * field and the runtime key label, in that order. If all are present it returns a binding rooted
 * in a LinearLayout. Otherwise a NullPointerException names the first missing view's resource.
 */
package app.debug.localization

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings as ViewBindingHelper
import com.gourmetburgerkitchen.app.R
import databinding.RvItemDebugLocalizationBinding

object RvItemDebugLocalizationInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RvItemDebugLocalizationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemDebugLocalizationBinding {
        // Inflated detached. It is added to parent only when attachToParent is true, and a null
        // parent then throws.
        val root = inflater.inflate(R.layout.rv_item_debug_localization, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Tracks the id being looked up so a missing view can be reported by name.
        var missingId = R.id.androidXmlKeyTv
        val androidXmlKeyTv = ViewBindingHelper.findChildViewById(root, R.id.androidXmlKeyTv) as TextView?
        if (androidXmlKeyTv != null) {
            // missingId moves ahead before each lookup, so a missing contentEt is reported as
            // contentEt.
            missingId = R.id.contentEt
            val contentEt = ViewBindingHelper.findChildViewById(root, R.id.contentEt) as EditText?
            if (contentEt != null) {
                missingId = R.id.runtimeKeyTv
                val runtimeKeyTv = ViewBindingHelper.findChildViewById(root, R.id.runtimeKeyTv) as TextView?
                if (runtimeKeyTv != null) {
                    // Throws ClassCastException if the row root is not a LinearLayout.
                    return RvItemDebugLocalizationBinding(root as LinearLayout, androidXmlKeyTv, contentEt, runtimeKeyTv)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
