/*
 * Updates the pre-order menu screen when reactive events arrive, and it is one function object
 * whose `mode` (fixed at construction) chooses how the incoming value is cast and what happens.
 * Most modes return `Unit`, and only mode 0 returns a Boolean, so it can serve as a predicate.
 * Several modes share a helper (`onFlagChanged`, `onCategoriesLoaded`, `onHeaderStateChanged`),
 * and each helper branches again on the same `mode`. All branches work on shared fragment state:
 * `hasLoaded`, `screenSubject`, `binding`, `adapter` and `presenter`. Values pushed to
 * `screenSubject` by one mode come back as the display mode that mode 4 applies to the views.
 */
package app.preorder.main

import app.menu.filter.MenuCategory
import app.util.ViewUtils
import com.gourmetburgerkitchen.app.R
import product.menu.ProductInfoProvider
import q1.h_2
import androidx.transition.Fade
import q1.w0_2
import q1.y0_2

class PreorderMenuActions(
    val fragment: PreOrderMainFragment,
    val mode: Int,
) : (Any?) -> Any {

    /**
     * The expected type of `p` depends on `mode`, and a value of any other type throws a
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any {
        when (mode) {
            0 -> {
                // Mode 0 reads a Pair of (loaded flag, display mode) and is true only on the first
                // load while in MAIN. For example, (true, MAIN) gives true while `hasLoaded` is
                // false, and once mode 1 sets `hasLoaded` the result is always false. A null flag
                // throws through `!!`.
                val (isLoaded, displayMode) = p as Pair<*, *>
                val loaded = isLoaded as Boolean?
                return !fragment.hasLoaded && loaded!! && displayMode == DisplayMode.MAIN
            }

            // Modes 1 and 2 share `onFlagChanged`, which tells them apart by `mode`.
            1 -> onFlagChanged(p as Boolean?)

            2 -> onFlagChanged(p as Boolean?)

            // Modes 3 and 7 share `onCategoriesLoaded`: mode 3 feeds the category picker and mode
            // 7 feeds the adapter.
            3 -> onCategoriesLoaded(p as List<MenuCategory>?)

            4 -> {
                // Mode 4 reads only the second element of the pair. The back-press callback is
                // enabled in every mode except MAIN.
                val displayMode = (p as Pair<*, *>).second as DisplayMode
                val isNotMain = displayMode != DisplayMode.MAIN
                fragment.backPressedCallback.isEnabled = isNotMain
                val binding = fragment.binding

                // The calls below run only while the fragment is resumed, and the visibility
                // changes after them are applied either way.
                if (fragment.isResumed) {
                    val transitionSet = y0_2()
                    transitionSet.V(Fade())
                    transitionSet.V(h_2())
                    transitionSet.s(binding.incPreOrderFilters.filtersList)
                    transitionSet.u(binding.incPreOrderFilters.filtersList)
                    transitionSet.u(binding.menuItemsRv)
                    transitionSet.s(binding.menuItemsRv)
                    transitionSet.u(binding.categoriesContainer)
                    transitionSet.s(binding.categoriesContainer)
                    w0_2.a(binding.root, transitionSet)
                }

                with(binding) {
                    // MAIN and CATEGORIES differ only in the overlay and in whether the picker
                    // shows just the selected category. FILTERS hides the header info and
                    // categories and shows the filters, and it leaves the picker's only-selected
                    // setting as it was. Any other value changes no visibility.
                    when (displayMode) {
                        DisplayMode.MAIN -> {
                            ViewUtils.setVisible(incPreOrderHeaderContainer.additionalInfoContainer, true)
                            ViewUtils.setVisible(contentOverlay, false)
                            ViewUtils.setVisible(categoriesContainer, true)
                            categoriesListContainer.setShowOnlySelectedCategory(true)
                            ViewUtils.setVisible(incPreOrderFilters.filtersContainer, false)
                        }

                        DisplayMode.CATEGORIES -> {
                            ViewUtils.setVisible(incPreOrderHeaderContainer.additionalInfoContainer, true)
                            ViewUtils.setVisible(contentOverlay, true)
                            ViewUtils.setVisible(categoriesContainer, true)
                            categoriesListContainer.setShowOnlySelectedCategory(false)
                            ViewUtils.setVisible(incPreOrderFilters.filtersContainer, false)
                        }

                        DisplayMode.FILTERS -> {
                            ViewUtils.setVisible(incPreOrderHeaderContainer.additionalInfoContainer, false)
                            ViewUtils.setVisible(contentOverlay, true)
                            ViewUtils.setVisible(categoriesContainer, false)
                            ViewUtils.setVisible(incPreOrderFilters.filtersContainer, true)
                        }

                        else -> Unit
                    }
                }

                // The title is refreshed after the views are switched.
                fragment.updateTitle()

                // Slides the basket button out of the screen outside of the main mode.
                val basketButton = binding.incViewBasketButton
                // The offset is the root height minus the button's top. For example, root 2000 px
                // and top 1800 px give 200 px, which moves the button's top to the bottom edge.
                // Back in MAIN, an offset of 0 restores its laid-out place.
                if (isNotMain) {
                    basketButton.root
                        .animate()
                        .translationY(binding.root.height.toFloat() - basketButton.root.top)
                        .start()
                } else {
                    basketButton.root
                        .animate()
                        .translationY(0f)
                        .start()
                }
            }

            // Mode 5 and every mode not listed here go to `onHeaderStateChanged`, which reads the
            // Triple differently for mode 5 than for the rest.
            5 -> onHeaderStateChanged(p as Triple<*, *, *>)

            6 -> {
                // The cast here is non-null, so a null value throws.
                val visible = p as Boolean
                ViewUtils.setVisible(fragment.binding.progressBar, visible)
            }

            7 -> onCategoriesLoaded(p as List<MenuCategory>?)

            8 -> {
                // A null category throws through `!!` instead of clearing the selection.
                val category = p as MenuCategory?
                fragment.binding
                    .categoriesListContainer
                    .selectedCategory = category!!
            }

            9 -> fragment.presenter.onProductSelected(p as ProductInfoProvider)

            else -> onHeaderStateChanged(p as Triple<*, *, *>)
        }
        return Unit
    }

    /**
     * Only `true` acts, `false` does nothing and null throws. Mode 1 sets `hasLoaded` before it
     * emits CATEGORIES, so mode 0's check turns false from then on. Any other mode emits MAIN.
     */
    fun onFlagChanged(flag: Boolean?) {
        when (mode) {
            1 -> {
                if (flag!!) {
                    fragment.hasLoaded = true
                    fragment.screenSubject.onNext(DisplayMode.CATEGORIES)
                }
            }

            else -> {
                if (flag!!) {
                    fragment.screenSubject.onNext(DisplayMode.MAIN)
                }
            }
        }
    }

    /**
     * Mode 3 needs a non-null list for the picker. Any other mode passes the list through
     * unchanged, null included, to the adapter's differ together with a
     * `PreorderDeferredRunnable`. The adapter must be a `MenuSearchAdapter`, or the cast throws.
     */
    fun onCategoriesLoaded(categories: List<MenuCategory>?) {
        when (mode) {
            3 -> {
                fragment.binding
                    .categoriesListContainer
                    .setUpWithCategories(categories!!)
            }

            else -> {
                (fragment.adapter as app.menu.filter.MenuSearchAdapter)
                    .differ
                    .submitList(
                        categories,
                        PreorderDeferredRunnable(fragment, 1),
                    )
            }
        }
    }

    /**
     * In mode 5 the Triple is (search-icon flag, DisplayMode, active filter count), and in other
     * modes it is three Booleans.
     */
    fun onHeaderStateChanged(state: Triple<*, *, *>) {
        when (mode) {
            5 -> {
                val mode = state.second as DisplayMode
                val searchIconVisible = state.first as Boolean
                // Converting through `Number` accepts any numeric type for the count.
                val activeFiltersCount = (state.third as Number).toInt()

                fragment.binding
                    .incPreOrderHeaderContainer
                    .apply {
                        // In MAIN the primary button is the filter action, shown only when the
                        // search icon is allowed and badged with the filter count, and the
                        // secondary button is shown. In FILTERS the primary becomes the done
                        // action with its badge reset to 0, and the secondary is hidden. In other
                        // modes both are hidden, and the primary's image and click listener are
                        // cleared.
                        when (mode) {
                            DisplayMode.MAIN -> {
                                actionToolbarBtn
                                    .apply {
                                        ViewUtils.setVisible(this, searchIconVisible)
                                        setImageResource(R.drawable.ic_filter_list_white)
                                        // New listener instances are attached on every header
                                        // update, and the number given to each one sets which of
                                        // its actions it runs.
                                        setOnClickListener(PreorderClickListener(fragment, 2))
                                        contentDescription = "Filter"
                                        setBadgeCount(activeFiltersCount)
                                    }

                                actionToolbarSecondaryBtn
                                    .apply {
                                        ViewUtils.setVisible(this, true)
                                        setOnClickListener(PreorderClickListener(fragment, 3))
                                    }
                            }

                            DisplayMode.FILTERS -> {
                                actionToolbarBtn
                                    .apply {
                                        ViewUtils.setVisible(this, true)
                                        setImageResource(R.drawable.ic_done_white)
                                        setOnClickListener(PreorderClickListener(fragment, 4))
                                        contentDescription = "Apply Filters"
                                        setBadgeCount(0)
                                    }

                                ViewUtils.setVisible(actionToolbarSecondaryBtn, false)
                            }

                            else -> {
                                actionToolbarBtn
                                    .apply {
                                        ViewUtils.setVisible(this, false)
                                        setImageBitmap(null)
                                        setOnClickListener(null)
                                    }

                                ViewUtils.setVisible(actionToolbarSecondaryBtn, false)
                            }
                        }
                    }
            }

            else -> {
                // The placeholder shows only when not loading and the first flag is true. For
                // example, (true, false, false) shows the default text, while (true, true, true)
                // hides it.
                val showSearchIcon = state.first as Boolean
                val currentDisplay = state.second as Boolean
                val loading = state.third as Boolean

                val placeholderTv = fragment.binding
                    .placeholderTv

                ViewUtils.setVisible(
                    placeholderTv,
                    when {
                        loading -> false
                        !showSearchIcon -> false
                        else -> true
                    }
                )

                // The text is set even while the placeholder is hidden. The second flag picks the
                // filter-specific message.
                fragment.binding
                    .placeholderTv
                    .text = when {
                    currentDisplay -> fragment.requireContext().getString(R.string.preorder_menu_empty_placeholder_bc_filters)
                    else -> fragment.requireContext().getString(R.string.preorder_menu_empty_placeholder)
                }
            }
        }
    }
}
