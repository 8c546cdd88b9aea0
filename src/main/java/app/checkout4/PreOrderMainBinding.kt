package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.databinding.FragmentPreorderMenuOc2Binding
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer
import com.google.android.material.card.MaterialCardView

/**
 * Views of layout fragment_preorder_menu_oc2 (the pre-order menu screen), under the generated names and under the
 * names the menu fragment and its listeners use (menuList/productsList, overlay, categoriesBar, categoriesPicker,
 * basketBar, toolbar, filtersContainer); the inflated FragmentPreorderMenuOc2Binding extends it.
 */
abstract class PreOrderMainBinding(
    @JvmField val rootView: CoordinatorLayout,
    @JvmField val categoriesContainer: MaxHeightFrameLayout,
    @JvmField val categoriesListContainer: CategoriesPickerContainer,
    @JvmField val contentContainer: MaterialCardView,
    @JvmField val contentOverlay: View,
    @JvmField val incPreOrderFilters: DialogConfirmDebugBinding,
    @JvmField val incPreOrderHeaderContainer: ToolbarBinding,
    @JvmField val incViewBasketButton: BasketBarBinding,
    @JvmField val menuItemsRv: RecyclerView,
    @JvmField val placeholderTv: DefaultFontTextView,
    @JvmField val progressBar: ProgressBar,
) : t1.a_2 {

    @JvmField val menuList: RecyclerView = menuItemsRv
    @JvmField val productsList: RecyclerView = menuItemsRv
    @JvmField val overlay: View = contentOverlay
    @JvmField val categoriesBar: MaxHeightFrameLayout = categoriesContainer
    @JvmField val categoriesPicker: CategoriesPickerContainer = categoriesListContainer
    @JvmField val basketBar: BasketBarBinding = incViewBasketButton
    @JvmField val toolbar: Toolbar = incPreOrderHeaderContainer.toolbar
    @JvmField val filtersContainer: MaxHeightFrameLayout = incPreOrderFilters.filtersContainer

    override fun a(): View = rootView

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PreOrderMainBinding =
            FragmentPreorderMenuOc2Binding.inflate(inflater, parent, attachToParent)
    }
}
