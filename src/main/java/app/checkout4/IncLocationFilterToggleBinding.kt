package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout inc_location_filter_toggle: one checkbox row of the locations filter (show my locations only).
 */
class IncLocationFilterToggleBinding(
    @JvmField val root: LinearLayout,
    @JvmField val checkbox: PepperCheckBox,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): IncLocationFilterToggleBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IncLocationFilterToggleBinding {
            val root = inflater.inflate(R.layout.inc_location_filter_toggle, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): IncLocationFilterToggleBinding {
            var id = R.id.checkbox
            run {
                val checkbox = ViewBindings.findChildViewById<PepperCheckBox>(rootView, id) ?: return@run
                return IncLocationFilterToggleBinding(rootView as LinearLayout, checkbox)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
