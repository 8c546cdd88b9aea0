/*
 * Inflates the categories-screen layout and gathers every view it needs into one binding object.
 * The root is inflated detached and may then be added to the parent. Each required child is then
 * looked up by id, and a missing one stops inflation with a NullPointerException that names the
 * id. Three children are included layouts, each wrapped in its own binding class, and the root
 * must be a CoordinatorLayout for the final constructor call to succeed.
 */
package app.preorder.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import hi.d_2
import app.checkout4.BasketBarBinding
import app.checkout4.DialogConfirmDebugBinding
import app.checkout4.FragmentPreorderMenuCategoriesBinding
import app.checkout4.ToolbarBinding

object PreorderMenuBindingInflater {
    /**
     * When attachToParent is true, parent must be non-null, or the forced unwrap below throws.
     */
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPreorderMenuCategoriesBinding {
        // Inflating against parent without attaching lets parent supply the layout params, while
        // the branch below decides whether to attach.
        val root = inflater.inflate(R.layout.fragment_preorder_menu_categories, parent, false)

        if (attachToParent) {
            // The root is added before any lookup, so if a later lookup throws, the root is
            // already in parent.
            parent!!.addView(root)
        }

        // Every lookup follows the same pattern: a null result means the layout lacks that id, and
        // the cast gives the field its concrete widget type.
        val categoryGroupsRv = d_2.h(root, R.id.categoryGroupsRv) as RecyclerView?
        if (categoryGroupsRv == null) {
            // getResourceName returns the full package:type/name form, so the message names
            // exactly which id is absent.
            val missingId = root.resources.getResourceName(R.id.categoryGroupsRv)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val contentContainer = d_2.h(root, R.id.contentContainer) as MaterialCardView?
        if (contentContainer == null) {
            val missingId = root.resources.getResourceName(R.id.contentContainer)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val contentOverlay: View? = d_2.h(root, R.id.contentOverlay)
        if (contentOverlay == null) {
            val missingId = root.resources.getResourceName(R.id.contentOverlay)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val incPreOrderFiltersView: View? = d_2.h(root, R.id.incPreOrderFilters)
        if (incPreOrderFiltersView == null) {
            val missingId = root.resources.getResourceName(R.id.incPreOrderFilters)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The observers later read filtersRecyclerView and filtersContainer through this nested
        // binding.
        val incPreOrderFilters = DialogConfirmDebugBinding.bind(incPreOrderFiltersView)

        val incPreOrderHeaderContainerView: View? = d_2.h(root, R.id.incPreOrderHeaderContainer)
        if (incPreOrderHeaderContainerView == null) {
            val missingId = root.resources.getResourceName(R.id.incPreOrderHeaderContainer)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // This nested binding carries the toolbar buttons and additionalInfoContainer that the
        // observers toggle.
        val incPreOrderHeaderContainer = ToolbarBinding.bind(incPreOrderHeaderContainerView)

        val incViewBasketButtonView: View? = d_2.h(root, R.id.incViewBasketButton)
        if (incViewBasketButtonView == null) {
            val missingId = root.resources.getResourceName(R.id.incViewBasketButton)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val incViewBasketButton = BasketBarBinding.bind(incViewBasketButtonView)

        val placeholderTv = d_2.h(root, R.id.placeholderTv) as DefaultFontTextView?
        if (placeholderTv == null) {
            val missingId = root.resources.getResourceName(R.id.placeholderTv)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val progressBar = d_2.h(root, R.id.progressBar) as ProgressBar?
        if (progressBar == null) {
            val missingId = root.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        val viewBasketButtonParent = d_2.h(root, R.id.viewBasketButtonParent) as MaterialCardView?
        if (viewBasketButtonParent == null) {
            val missingId = root.resources.getResourceName(R.id.viewBasketButtonParent)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The root cast throws ClassCastException if the layout's top element is not a
        // CoordinatorLayout.
        return FragmentPreorderMenuCategoriesBinding(
            root as CoordinatorLayout,
            categoryGroupsRv,
            contentContainer,
            contentOverlay,
            incPreOrderFilters,
            incPreOrderHeaderContainer,
            incViewBasketButton,
            placeholderTv,
            progressBar,
            viewBasketButtonParent
        )
    }
}
