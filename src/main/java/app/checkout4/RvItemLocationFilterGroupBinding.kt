package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_location_filter_group: one filter group: its title and its tags.
 */
class RvItemLocationFilterGroupBinding(
    @JvmField val root: LinearLayout,
    @JvmField val filterGroupTitleTv: DefaultFontTextView,
    @JvmField val filtersRv: RecyclerView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RvItemLocationFilterGroupBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemLocationFilterGroupBinding {
            val root = inflater.inflate(R.layout.rv_item_location_filter_group, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RvItemLocationFilterGroupBinding {
            var id = R.id.filterGroupTitleTv
            run {
                val filterGroupTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.filtersRv
                val filtersRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                return RvItemLocationFilterGroupBinding(rootView as LinearLayout, filterGroupTitleTv, filtersRv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
