/*
 * Builds the pre-order menu view binding. It inflates the layout without attaching it and adds it
 * to the parent only when asked. It then looks up every required child in a fixed order, binding
 * included layouts to their own binding classes. If any lookup comes back null, it throws naming
 * the first missing view. The root view must be a `CoordinatorLayout`, or the final cast throws.
 */
package app.preorder.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.checkout4.BasketBarBinding
import app.checkout4.DialogConfirmDebugBinding
import com.elnono.tenants.tenantname.databinding.FragmentPreorderMenuOc2Binding
import app.checkout4.ToolbarBinding
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer
import app.preorder.main.ViewLookup as d_2

object PreorderMenuInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreorderMenuOc2Binding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentPreorderMenuOc2Binding {
        // Inflation never attaches the view, so adding it by hand requires a non-null group when
        // `attachToParent` is true, or `!!` throws.
        val view = inflater.inflate(R.layout.fragment_preorder_menu_oc2, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        // Tracks the view that is looked up, so a missing one can be reported by name.
        var id = R.id.categoriesContainer
        // Each step sets `id` before its lookup, so a failed lookup leaves `id` on that view. For
        // example, if `contentOverlay` is absent, the error names `contentOverlay`.
        val categoriesContainer: MaxHeightFrameLayout? = d_2.h(view, R.id.categoriesContainer)
        if (categoriesContainer != null) {
            id = R.id.categoriesListContainer
            val categoriesListContainer: CategoriesPickerContainer? = d_2.h(view, R.id.categoriesListContainer)
            if (categoriesListContainer != null) {
                id = R.id.contentContainer
                val contentContainer: MaterialCardView? = d_2.h(view, R.id.contentContainer)
                if (contentContainer != null) {
                    id = R.id.contentOverlay
                    val contentOverlay: View? = d_2.h(view, R.id.contentOverlay)
                    if (contentOverlay != null) {
                        id = R.id.incPreOrderFilters
                        val incPreOrderFilters: View? = d_2.h(view, R.id.incPreOrderFilters)
                        if (incPreOrderFilters != null) {
                            // Included layouts are wrapped in their own binding classes before the
                            // next lookup.
                            val filtersBinding = DialogConfirmDebugBinding.bind(incPreOrderFilters)
                            id = R.id.incPreOrderHeaderContainer
                            val incPreOrderHeaderContainer: View? = d_2.h(view, R.id.incPreOrderHeaderContainer)
                            if (incPreOrderHeaderContainer != null) {
                                val headerBinding = ToolbarBinding.bind(incPreOrderHeaderContainer)
                                id = R.id.incViewBasketButton
                                val incViewBasketButton: View? = d_2.h(view, R.id.incViewBasketButton)
                                if (incViewBasketButton != null) {
                                    val basketButtonBinding = BasketBarBinding.bind(incViewBasketButton)
                                    id = R.id.menuItemsRv
                                    val menuItemsRv: RecyclerView? = d_2.h(view, R.id.menuItemsRv)
                                    if (menuItemsRv != null) {
                                        id = R.id.placeholderTv
                                        val placeholderTv: DefaultFontTextView? = d_2.h(view, R.id.placeholderTv)
                                        if (placeholderTv != null) {
                                            id = R.id.progressBar
                                            val progressBar: ProgressBar? = d_2.h(view, R.id.progressBar)
                                            if (progressBar != null) {
                                                // The binding is returned only after all eleven
                                                // pieces have been found.
                                                return FragmentPreorderMenuOc2Binding(
                                                    view as CoordinatorLayout,
                                                    categoriesContainer,
                                                    categoriesListContainer,
                                                    contentContainer,
                                                    contentOverlay,
                                                    filtersBinding,
                                                    headerBinding,
                                                    basketButtonBinding,
                                                    menuItemsRv,
                                                    placeholderTv,
                                                    progressBar,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup failed, and `getResourceName` turns the recorded
        // id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
