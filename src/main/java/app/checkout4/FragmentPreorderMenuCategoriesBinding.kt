package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_preorder_menu_categories (written like the generated binding).
 */
class FragmentPreorderMenuCategoriesBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val categoryGroupsRv: RecyclerView,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentOverlay: View,
    @JvmField val incPreOrderFilters: DialogConfirmDebugBinding,
    @JvmField val incPreOrderHeaderContainer: ToolbarBinding,
    @JvmField val incViewBasketButton: BasketBarBinding,
    @JvmField val placeholderTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val viewBasketButtonParent: MaterialCardView,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPreorderMenuCategoriesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreorderMenuCategoriesBinding {
            val root = inflater.inflate(R.layout.fragment_preorder_menu_categories, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentPreorderMenuCategoriesBinding {
            var id = R.id.categoryGroupsRv
            run {
                val categoryGroupsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.contentContainer
                val contentContainer = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                id = R.id.contentOverlay
                val contentOverlay = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.incPreOrderFilters
                val incPreOrderFiltersView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incPreOrderFilters = DialogConfirmDebugBinding.bind(incPreOrderFiltersView)
                id = R.id.incPreOrderHeaderContainer
                val incPreOrderHeaderContainerView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incPreOrderHeaderContainer = ToolbarBinding.bind(incPreOrderHeaderContainerView)
                id = R.id.incViewBasketButton
                val incViewBasketButtonView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incViewBasketButton = BasketBarBinding.bind(incViewBasketButtonView)
                id = R.id.placeholderTv
                val placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.viewBasketButtonParent
                val viewBasketButtonParent = ViewBindings.findChildViewById<MaterialCardView>(rootView, id) ?: return@run
                return FragmentPreorderMenuCategoriesBinding(rootView as CoordinatorLayout, categoryGroupsRv, contentContainer, contentOverlay, incPreOrderFilters, incPreOrderHeaderContainer, incViewBasketButton, placeholderTv, progressBar, viewBasketButtonParent)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
