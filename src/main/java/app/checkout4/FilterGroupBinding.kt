package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout rv_item_menu_filter_group (written like the generated binding).
 */
class FilterGroupBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val categoryDescriptionTv: DefaultFontTextView,
    @JvmField val categoryTitleTv: DefaultFontTextView,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val filtersRv: RecyclerView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FilterGroupBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterGroupBinding {
            val root = inflater.inflate(R.layout.rv_item_menu_filter_group, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FilterGroupBinding {
            var id = R.id.categoryDescriptionTv
            run {
                val categoryDescriptionTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.categoryTitleTv
                val categoryTitleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.filtersRv
                val filtersRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                return FilterGroupBinding(rootView as FrameLayout, categoryDescriptionTv, categoryTitleTv, contentContainer, filtersRv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
