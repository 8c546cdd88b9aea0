package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location_filter: one filter tag checkbox.
 */
class RvItemLocationFilterBinding(
    @JvmField val root: FrameLayout,
    @JvmField val filterCb: PepperCheckBox,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationFilterBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationFilterBinding {
            val root = inflater.inflate(R.layout.rv_item_location_filter, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationFilterBinding {
            var id = R.id.filterCb
            run {
                val filterCb = ViewBindings.findChildViewById<PepperCheckBox>(rootView, id) ?: return@run
                return RvItemLocationFilterBinding(rootView as FrameLayout, filterCb)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
