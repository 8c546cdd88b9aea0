package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.checkout4.BasketBarBinding
import app.checkout4.DialogConfirmDebugBinding
import app.checkout4.PreOrderMainBinding
import app.checkout4.ToolbarBinding
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_preorder_menu_oc2 (written like the generated binding); the menu fragment
 * names it by its base PreOrderMainBinding.
 */
class FragmentPreorderMenuOc2Binding(
    rootView: CoordinatorLayout,
    categoriesContainer: MaxHeightFrameLayout,
    categoriesListContainer: CategoriesPickerContainer,
    contentContainer: MaterialCardView,
    contentOverlay: View,
    incPreOrderFilters: DialogConfirmDebugBinding,
    incPreOrderHeaderContainer: ToolbarBinding,
    incViewBasketButton: BasketBarBinding,
    menuItemsRv: RecyclerView,
    placeholderTv: DefaultFontTextView,
    progressBar: ProgressBar,
) : PreOrderMainBinding(
    rootView, categoriesContainer, categoriesListContainer, contentContainer, contentOverlay, incPreOrderFilters,
    incPreOrderHeaderContainer, incViewBasketButton, menuItemsRv, placeholderTv, progressBar,
) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPreorderMenuOc2Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreorderMenuOc2Binding {
            val root = inflater.inflate(R.layout.fragment_preorder_menu_oc2, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentPreorderMenuOc2Binding {
            var id = R.id.categoriesContainer
            run {
                val categoriesContainer = ViewBindings.findChildViewById<MaxHeightFrameLayout>(rootView, id) ?: return@run
                id = R.id.categoriesListContainer
                val categoriesListContainer = ViewBindings.findChildViewById<CategoriesPickerContainer>(rootView, id) ?: return@run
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
                id = R.id.menuItemsRv
                val menuItemsRv = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
                id = R.id.placeholderTv
                val placeholderTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                return FragmentPreorderMenuOc2Binding(rootView as CoordinatorLayout, categoriesContainer, categoriesListContainer, contentContainer, contentOverlay, incPreOrderFilters, incPreOrderHeaderContainer, incViewBasketButton, menuItemsRv, placeholderTv, progressBar)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
