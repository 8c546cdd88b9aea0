/*
 * Handles two screen events, and which one depends on constructor argument order: (fragment,
 * binding) gives mode 1 and (binding, fragment) gives mode 0. Mode 0 updates the basket bar from a
 * `BasketInfo`. Mode 1 handles a category tap. In MAIN the tap opens the category picker, and in
 * CATEGORIES it selects the category, returns to MAIN and scrolls the menu list to that category.
 * Both paths read and push `fragment.screenSubject`, which drives the rest of the screen.
 */
package app.preorder.main

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkin2.EventTracker
import app.rx2.CurrencyFormatter
import app.menu.filter.MenuCategory
import app.order.BasketInfo
import app.util.ViewUtils
import app.checkout4.PreOrderMainBinding as FragmentPreorderMenuOc2Binding

class PreorderMenuCallbacks : (Any?) -> Any {

    /**
     * The mode is fixed by whichever constructor was used.
     */
    val mode: Int
    val fragment: PreOrderMainFragment
    val binding: FragmentPreorderMenuOc2Binding

    constructor(fragment: PreOrderMainFragment, binding: FragmentPreorderMenuOc2Binding) {
        this.mode = 1
        this.fragment = fragment
        this.binding = binding
    }

    override fun invoke(p: Any?): Any {
        when (mode) {
            0 -> {
                val basketInfo = p as BasketInfo
                val root = binding.incViewBasketButton.root
                val itemCount = basketInfo.totalItemCount
                val subtotalPrice = basketInfo.subtotalPrice

                // The bar is shown when the item count plus the subtotal is above zero. For
                // example, 0 items and 0.0 hide it, and 2 items show it.
                ViewUtils.setVisible(root, itemCount + subtotalPrice > 0.0)

                with(binding.incViewBasketButton) {
                    itemCountView.text = itemCount.toString()
                    totalValueView.text = CurrencyFormatter.formatCurrency(fragment.currency, subtotalPrice)
                }
            }

            else -> {
                // The picker opens only from MAIN when the list is not scrolling and the presenter
                // holds more than one entry. A missing value counts as an empty list, so nothing
                // opens. A presenter of another type makes the cast throw.
                val category = p as MenuCategory?
                val screenSubject = fragment.screenSubject

                if (screenSubject.value == DisplayMode.MAIN &&
                    binding.menuItemsRv.scrollState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    val presenter = fragment.presenter as PreorderPresenterImpl
                    if (presenter.selectedCategorySubject.valueOrDefault(emptyList()).size > 1) {
                        EventTracker.logEvent("Preorder_Category_Picker_Open")
                        screenSubject.onNext(DisplayMode.CATEGORIES)
                        return Unit
                    }
                }

                // This branch is not reached after the picker opens, because of the early return.
                // If the first check passed but the size was 1 or less, the value is still MAIN
                // and this check fails.
                if (screenSubject.value == DisplayMode.CATEGORIES && category != null) {
                    EventTracker.logEvent("Preorder_Category_Picked_From_List")

                    screenSubject.onNext(DisplayMode.MAIN)

                    fragment.binding.categoriesListContainer.selectedCategory = category

                    // Scrolls right away when laid out, otherwise after the next layout pass.
                    val menuItemsRv = fragment.binding.menuItemsRv
                    if (ViewCompat.isLaidOut(menuItemsRv) && !menuItemsRv.isLayoutRequested) {
                        val manager = fragment.binding.menuItemsRv.layoutManager as? LinearLayoutManager
                        // The offset 0 puts the category's first row at the top. If the layout
                        // manager is not a `LinearLayoutManager`, nothing scrolls.
                        manager?.scrollToPositionWithOffset(
                            fragment.presenter.indexOfCategory(category),
                            0
                        )
                    } else {
                        // The listener carries the category, so the scroll can be done once layout
                        // completes.
                        menuItemsRv.addOnLayoutChangeListener(PreorderLayoutChangeListener(fragment, 0, category))
                    }
                }
            }
        }
        return Unit
    }

    constructor(binding: FragmentPreorderMenuOc2Binding, fragment: PreOrderMainFragment) {
        this.mode = 0
        this.binding = binding
        this.fragment = fragment
    }
}
