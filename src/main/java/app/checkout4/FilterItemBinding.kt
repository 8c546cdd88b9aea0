package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_menu_filter (written like the generated binding).
 */
class FilterItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val filterCb: PepperCheckBox,
    @JvmField val filterIv: ImageView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FilterItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterItemBinding {
            val root = inflater.inflate(R.layout.rv_item_menu_filter, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FilterItemBinding {
            var id = R.id.filterCb
            run {
                val filterCb = ViewBindings.findChildViewById<PepperCheckBox>(rootView, id) ?: return@run
                id = R.id.filterIv
                val filterIv = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                return FilterItemBinding(rootView as LinearLayout, filterCb, filterIv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
