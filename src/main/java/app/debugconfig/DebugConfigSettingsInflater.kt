/*
 * Creates the binding for the debug settings screen by inflating its layout and resolving the
 * Apply button, the Clear button and the list by id, in that order. The first one missing stops
 * the build with a NullPointerException carrying its resource name.
 */
package app.debugconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewFinder as ChildViews
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.FragmentDebugConfigSettingsBinding

object DebugConfigSettingsInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDebugConfigSettingsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentDebugConfigSettingsBinding {
        val root = p1.inflate(R.layout.fragment_debug_config_settings, p2, false)
        // Attaching only when the flag is set mirrors inflate's attachToRoot, so callers passing
        // true must supply a parent or the !! throws.
        if (p3) {
            p2!!.addView(root)
        }
        val applyBtn = ChildViews.findChildView(root, R.id.applyBtn) as Button?
        if (applyBtn == null) {
            val missingId = root.resources.getResourceName(R.id.applyBtn)
            throw NullPointerException("Missing required view with ID: ${missingId}")
        }
        val clearBtn = ChildViews.findChildView(root, R.id.clearBtn) as Button?
        if (clearBtn == null) {
            val missingId = root.resources.getResourceName(R.id.clearBtn)
            throw NullPointerException("Missing required view with ID: ${missingId}")
        }
        val fieldsRv = ChildViews.findChildView(root, R.id.fieldsRv) as RecyclerView?
        if (fieldsRv == null) {
            val missingId = root.resources.getResourceName(R.id.fieldsRv)
            throw NullPointerException("Missing required view with ID: ${missingId}")
        }
        // The layout root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        return FragmentDebugConfigSettingsBinding(
            root as LinearLayout,
            applyBtn,
            clearBtn,
            fieldsRv
        )
    }
}
