/*
 * Inflates the preorder activity layout with no parent and wraps its root LinearLayout and the
 * required fragment container in the activity's binding. The object is itself the inflater
 * function, and the static property hands back that same object.
 */
package app.preorder

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.databinding.ActivityPreorderOc2Binding

object PreOrderBindingInflater : (LayoutInflater) -> ActivityPreorderOc2Binding {
    /** This inflater, as the activity names it. */
    @JvmStatic
    val inflater: (LayoutInflater) -> ActivityPreorderOc2Binding
        get() = this

    override fun invoke(inflater: LayoutInflater): ActivityPreorderOc2Binding {
        val root = inflater.inflate(R.layout.activity_preorder_oc2, null, false)
        (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragmentContainer) ?: run {
            // A missing container fails at once with the resource name of the expected ID, instead
            // of producing a binding with a null child.
            val missingId = root.resources.getResourceName(R.id.fragmentContainer)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }).let { fragmentContainer ->
            return ActivityPreorderOc2Binding(
                root as LinearLayout,
                fragmentContainer
            )
        }
    }
}
