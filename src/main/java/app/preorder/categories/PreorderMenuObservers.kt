/*
 * Updates the categories screen from observed values, with one instance created per kind. invoke
 * casts the payload to the type its kind expects, and a wrong type fails with ClassCastException.
 * Filter-visibility flags toggle the header, overlay and filters panel and slide the basket card.
 * State triples either set up the toolbar action buttons or show the empty placeholder.
 */
package app.preorder.categories

import androidx.recyclerview.widget.RecyclerView
import menucategories.MenuAdapter as CategoryAdapter
import app.order.MenuCategoryGroup
import app.preorder.MenuScreen
import app.preorder.PreOrderJourneyViewModel
import app.checkout4.FragmentPreorderMenuCategoriesBinding
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import q1.h_2
import androidx.transition.Fade
import q1.w0_2
import q1.y0_2

// Observer callbacks of the categories screen; [kind] selects which callback this instance handles.
class PreorderMenuObservers(val fragment: PreOrderMenuCategoriesFragment, val kind: Int) : (Any?) -> Unit {

    fun updateFiltersVisibility(isVisible: Boolean) {
        // Kind 2 only passes the flag to the fragment's back-pressed callback and skips every view
        // change below.
        if (kind == 2) {
            fragment.backPressedCallback.a(isVisible)
            return
        }
        val b = fragment.binding as FragmentPreorderMenuCategoriesBinding
        // The transition block, which includes a Fade, runs only while the fragment is resumed;
        // otherwise only the plain visibility changes below run.
        if (fragment.isResumed) {
            y0_2().apply {
                V(Fade())
                V(h_2())
                s(b.categoryGroupsRv)
                u(b.categoryGroupsRv)
                s(b.incPreOrderFilters.filtersRecyclerView as RecyclerView)
                u(b.incPreOrderFilters.filtersRecyclerView as RecyclerView)
                w0_2.a(b.root, this)
            }
        }
        // The header's extra info shows only while filters are hidden; the overlay and the filters
        // panel follow the flag.
        val headerVisible = !isVisible
        ViewUtils.setVisible(b.incPreOrderHeaderContainer.additionalInfoContainer, headerVisible)
        ViewUtils.setVisible(b.contentOverlay, isVisible)
        ViewUtils.setVisible(b.incPreOrderFilters.filtersContainer as MaxHeightFrameLayout, isVisible)
        fragment.updateToolbarTitle()
        b.viewBasketButtonParent.run {
            if (isVisible) {
                // The offset is the root height minus the card's top, so 2000 − 1800 moves the
                // card down by 200 px. Hiding filters resets the offset to 0.
                animate().translationY(b.root.height.toFloat() - top).start()
            } else {
                animate().translationY(0f).start()
            }
        }
    }

    fun updateStateUi(env: Triple<*, *, *>) {
        when (kind) {
            1 -> {
                val (visible, isActive, activeFiltersCount) = env
                val b = (fragment.binding as FragmentPreorderMenuCategoriesBinding).incPreOrderHeaderContainer
                // While filtering is inactive, the primary button opens the filters, shows the
                // active count as a badge, and the secondary button is shown. While it is active,
                // the primary button becomes a done button with no badge and the secondary button
                // is hidden.
                if (!(isActive as Boolean)) {
                    ViewUtils.setVisible(b.actionToolbarBtn, visible as Boolean)
                    b.actionToolbarBtn.run {
                        setImageResource(R.drawable.ic_filter_list_white)
                        setOnClickListener(ClickHandler(fragment, 2))
                        contentDescription = "Filter"
                        setBadgeCount((activeFiltersCount as Number).toInt())
                    }
                    ViewUtils.setVisible(b.actionToolbarSecondaryBtn, true)
                    b.actionToolbarSecondaryBtn.setOnClickListener(ClickHandler(fragment, 3))
                } else if (isActive) {
                    ViewUtils.setVisible(b.actionToolbarBtn, true)
                    b.actionToolbarBtn.run {
                        setImageResource(R.drawable.ic_done_white)
                        setOnClickListener(ClickHandler(fragment, 4))
                        contentDescription = "Apply Filters"
                        setBadgeCount(0)
                    }
                    ViewUtils.setVisible(b.actionToolbarSecondaryBtn, false)
                } else {
                    ViewUtils.setVisible(b.actionToolbarBtn, false)
                    b.actionToolbarBtn.run {
                        setImageBitmap(null)
                        setOnClickListener(null)
                    }
                    ViewUtils.setVisible(b.actionToolbarSecondaryBtn, false)
                }
            }
            else -> {
                val (isEmpty, hasActiveFilters, isLoading) = env
                val b = fragment.binding as FragmentPreorderMenuCategoriesBinding
                // The placeholder shows only when loading has finished and the list is empty. Its
                // text still follows hasActiveFilters while hidden: an empty, filtered list that
                // is not loading gets the filters-specific message.
                ViewUtils.setVisible(b.placeholderTv, !(isLoading as Boolean) && isEmpty as Boolean)
                b.placeholderTv.text = when (hasActiveFilters as Boolean) {
                    true -> fragment.requireContext().getString(R.string.preorder_menu_empty_placeholder_bc_filters)
                    false -> fragment.requireContext().getString(R.string.preorder_menu_empty_placeholder)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val group = p1 as MenuCategoryGroup
                // A group received on kind 0 pushes a MenuScreen for that group onto the parent
                // journey view model, which is reached through the presenter.
                val parentPresenter = (fragment.presenter as PreOrderPresenter).parentPresenter as PreOrderJourneyViewModel
                parentPresenter.pushScreen(MenuScreen(group, false))
            }
            1 -> {
                updateStateUi(p1 as Triple<*, *, *>)
            }
            // Kind 2 reaches the back-pressed branch of updateFiltersVisibility. Any kind outside
            // 0–5 falls to the else and gets the full view update.
            2 -> {
                updateFiltersVisibility(p1 as Boolean)
            }
            3 -> {
                val b = fragment.binding as FragmentPreorderMenuCategoriesBinding
                ViewUtils.setVisible(b.progressBar, p1 as Boolean)
            }
            4 -> {
                val categories = p1 as List<*>
                (fragment.adapter as CategoryAdapter).submitList(categories)
            }
            // Kinds 1 and 5 both call updateStateUi, but that method branches on kind, so kind 5
            // gets the placeholder handling rather than the toolbar handling.
            5 -> {
                updateStateUi(p1 as Triple<*, *, *>)
            }
            else -> updateFiltersVisibility(p1 as Boolean)
        }
    }
}
