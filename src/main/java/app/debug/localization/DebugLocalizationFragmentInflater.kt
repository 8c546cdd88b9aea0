/*
 * Inflates the debug localization layout and checks its five required views in a fixed order:
 * Apply, Clear, the list, the key filter and the value filter. Only when all five are found does
 * it build the binding. Before each lookup, missingId is set to that view's id. The first missing
 * view stops the chain, and a NullPointerException names its resource.
 */
package app.debug.localization

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings as ViewBindingHelper
import com.gourmetburgerkitchen.app.R
import databinding.FragmentDebugLocalizationBinding

object DebugLocalizationFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugLocalizationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDebugLocalizationBinding {
        // Inflated detached and then attached by hand if requested. The root is the same in both
        // cases.
        val root = inflater.inflate(R.layout.fragment_debug_localization, parent, false)
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws.
            parent!!.addView(root)
        }
        // Tracks the id being looked up so a missing view can be reported by name.
        var missingId = R.id.applyBtn
        val applyBtn = ViewBindingHelper.findChildViewById(root, R.id.applyBtn) as Button?
        if (applyBtn != null) {
            // For example, if clearBtn is absent, missingId is already R.id.clearBtn, so the
            // message names the Clear button and not Apply.
            missingId = R.id.clearBtn
            val clearBtn = ViewBindingHelper.findChildViewById(root, R.id.clearBtn) as Button?
            if (clearBtn != null) {
                missingId = R.id.fieldsRv
                val fieldsRv = ViewBindingHelper.findChildViewById(root, R.id.fieldsRv) as RecyclerView?
                if (fieldsRv != null) {
                    missingId = R.id.keyFilterEt
                    val keyFilterEt = ViewBindingHelper.findChildViewById(root, R.id.keyFilterEt) as EditText?
                    if (keyFilterEt != null) {
                        missingId = R.id.valueFilterEt
                        val valueFilterEt = ViewBindingHelper.findChildViewById(root, R.id.valueFilterEt) as EditText?
                        if (valueFilterEt != null) {
                            return FragmentDebugLocalizationBinding(
                                root as LinearLayout,
                                applyBtn,
                                clearBtn,
                                fieldsRv,
                                keyFilterEt,
                                valueFilterEt
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
