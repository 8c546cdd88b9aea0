package app.order

import app.basket.toModifier
import app.checkin2.AppLogger
import app.checkin2.EventTracker
import app.checkout2.BasketItem
import app.checkout2.CheckoutOrderItem
import app.dialog.DialogType
import app.event.Event
import app.dialog.CustomDialogFragment.Companion.createDialog
import app.model2.FilterType
import app.model2.MenuFilter
import app.model2.MenuFilterGroup
import app.sorting.SortComparator
import app.order2.CheckoutTotals
import rx.adapters.ClearSessionEvent as SlideTransition
import app.ui.preorder.ScreenView
import app.ui.preorder.SimpleBasketFragment
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import product.menu.CustomisableProduct
import java.util.concurrent.TimeUnit

// Callbacks of the preorder screens; [mode] selects which one an instance runs.
class PreorderFunctions(@JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        @JvmField val instance0 = PreorderFunctions(0)
        @JvmField val instance1 = PreorderFunctions(1)
        @JvmField val instance2 = PreorderFunctions(2)
        @JvmField val instance3 = PreorderFunctions(3)
        @JvmField val instance4 = PreorderFunctions(4)
        @JvmField val instance5 = PreorderFunctions(5)
        @JvmField val instance6 = PreorderFunctions(6)
        @JvmField val instance7 = PreorderFunctions(7)
        @JvmField val instance8 = PreorderFunctions(8)
        @JvmField val instance9 = PreorderFunctions(9)
        @JvmField val instance10 = PreorderFunctions(10)
        @JvmField val instance11 = PreorderFunctions(11)
        @JvmField val instance12 = PreorderFunctions(12)
        @JvmField val instance13 = PreorderFunctions(13)
        @JvmField val instance14 = PreorderFunctions(14)
        @JvmField val instance15 = PreorderFunctions(15)
        @JvmField val instance16 = PreorderFunctions(16)
        @JvmField val instance17 = PreorderFunctions(17)
        @JvmField val instance18 = PreorderFunctions(18)
        @JvmField val instance19 = PreorderFunctions(19)
        @JvmField val instance20 = PreorderFunctions(20)
        @JvmField val instance21 = PreorderFunctions(21)
        @JvmField val instance22 = PreorderFunctions(22)
        @JvmField val instance23 = PreorderFunctions(23)
        @JvmField val instance24 = PreorderFunctions(24)
        @JvmField val instance25 = PreorderFunctions(25)
        @JvmField val instance26 = PreorderFunctions(26)
        @JvmField val instance27 = PreorderFunctions(27)
        @JvmField val instance28 = PreorderFunctions(28)
        @JvmField val instance29 = PreorderFunctions(29)

        /** A location's id (mode 3; PreOrderJourney maps its location stream with it). */
        @JvmField val MAP_LOCATION = PreorderFunctions(3)
        /** A recent order's items, each paired with whether its product is available (mode 22; the recent-order sheet). */
        @JvmField val itemsMapper = PreorderFunctions(22)
        /** Logs a failure to read a recent order's items (mode 23). */
        @JvmField val errorHandler = PreorderFunctions(23)
        /** Run on the basket screen when its basket is empty (mode 27, this class's one view action: the order confirmation dialog). */
        @JvmField val EMPTY_BASKET_ACTION = PreorderFunctions(27)
        /** Lets through only the postponed recommendations not used yet (mode 10; the product presenter's menu stream). */
        @JvmField val MENU_FILTER = instance10
        /** The basket's recalculation after a removal succeeded (mode 6, nothing more to do). */
        @JvmField val ON_REFRESHED = instance6
        /** The journey's own callbacks: a failed recommendation lookup only prints its error (mode 19), a basket
         *  calculated for a new time slot needs nothing more (mode 9), and the checkout totals give what gift cards pay (mode 7). */
        @JvmField val ON_RECOMMENDATION_ERROR = instance19
        @JvmField val ON_TIME_SLOT_LOADED = instance9
        @JvmField val MAP_CHECKOUT = instance7
        /** A failed basket update on the basket screen only prints its error (mode 20). */
        @JvmField val ERROR_HANDLER = instance20
        /** The basket screen's item rows from the journey's basket (an optional calculated order; none gives no rows) (mode 30). */
        @JvmField val BASKET_ITEMS_MAPPER = PreorderFunctions(30)
        /** The journey's menu streams: its category groups flattened to their categories (mode 31), and a menu's
         *  categories (mode 32). */
        @JvmField val MAP_MENU = PreorderFunctions(31)
        @JvmField val MAP_BASKET = PreorderFunctions(32)
        /** The order-detail screen: an order's venue id, whose venue its header shows (mode 33), and its loading count as it is (mode 34). */
        @JvmField val STATE_MAPPER = PreorderFunctions(33)
        @JvmField val INITIAL_MAPPER = PreorderFunctions(34)
        /** The basket screen's state when the state stream fails: no items (26). */
        @JvmField val STATE_RESULT_MAPPER = instance26
        /** The basket's items as they are (35); the basket screen only asks whether they are empty. */
        @JvmField val SELECTION_MAPPER = PreorderFunctions(35)
    }

    fun productName(prod: CustomisableProduct): String = prod.productId
    /**
     * Modes 5 and 24 have their own mappings. Every other mode treats the list as stored basket
     * items and rebuilds them as BasketItem with their note, modifiers and quantity.
     */
    fun mapList(list: List<*>): List<*> = when(mode) {
        5 -> list.filter { (it as CategoryEntry).category.isVisible }
        24 -> (list as List<OrderV4Item>).map { it.toModifier() }
        else -> (list as List<StoredBasketItem>).map { BasketItem(it.note, it.modifierItems, it.quantity) }
    }

    /**
     * Modes 8 and 23 go to AppLogger, mode 18 drops the error, and all other modes only print the
     * stack trace.
     */
    fun logError(e: Throwable) {
        when(mode) {
            8 -> AppLogger.logError(null, e)
            18 -> {
                // errors of this source are ignored
            }
            23 -> AppLogger.logError("Failed to extract recent order items", e)
            else -> e.printStackTrace()
        }
    }

    /**
     * Dispatches on mode. Every branch casts p1 without checking, so a value of the wrong type
     * throws ClassCastException. Modes not listed fall through to logging p1 as a Throwable.
     */
    override fun invoke(p1: Any?): Any? {
        return when(mode) {
            0 -> {
                val event = p1 as Event<SlideTransition?>
                Event(event.value?.value)
            }
            1 -> logError(p1 as Throwable)
            2 -> logError(p1 as Throwable)
            3 -> (p1 as Location).id
            4 -> {
                mutableListOf<MenuFilterGroup>().apply {
                    (p1 as MenuV4).options?.allergens?.takeIf { it.isNotEmpty() }?.let {
                        add(MenuFilterGroup(FilterType.ALLERGEN, "", "",
                                items = it.map { MenuFilter(id = it.id, name = it.title, icon = null) }))
                    }
                    (p1 as MenuV4).options?.tagCategories
                            ?.filter { it.isFilter }
                            ?.sortedWith(SortComparator(13))
                            ?.forEach { tagCategory ->
                                add(MenuFilterGroup(FilterType.TAG, tagCategory.id, tagCategory.title,
                                        items = tagCategory.tags.sortedWith(SortComparator(14)).map {
                                            MenuFilter(id = it.id, name = it.title, icon = it.imageUrl)
                                        }))
                            }
                }
            }
            5 -> mapList(p1 as List<*>)
            6 -> {
                p1 as OrderV4
                Unit
            }
            7 -> (p1 as CheckoutTotals).toPayGyftCards
            8 -> logError(p1 as Throwable)
            9 -> {
                p1 as OrderV4
                Unit
            }
            10 -> !(p1 as PostponedProductRecommendation).used
            11 -> {
                val loading = p1 as Boolean
                // A true loading flag is emitted at once. A false one is held back 200 ms, so a
                // short loading phase does not make the indicator flicker off and on.
                if (loading) Observable.just(loading)
                else Observable.timer(200L, TimeUnit.MILLISECONDS).map { loading }
            }
            // True only for strictly positive counts, so zero and negatives give false.
            12 -> (p1 as Int) > 0
            13 -> (p1 as OrderV4).locationId
            14 -> {
                if (p1 as Boolean) EventTracker.logEvent("Preoder_Prod_Det_Variants_Picker_Open")
                else EventTracker.logEvent("Preoder_Prod_Det_Variants_Picker_Close")
                Unit
            }
            15 -> productName(p1 as CustomisableProduct)
            16 -> productName(p1 as CustomisableProduct)
            17 -> productName(p1 as CustomisableProduct)
            18 -> logError(p1 as Throwable)
            19 -> logError(p1 as Throwable)
            20 -> logError(p1 as Throwable)
            21 -> logError(p1 as Throwable)
            22 -> {
                (p1 as RecentOrder).products
                        .map { it to it.product.available }
            }
            23 -> logError(p1 as Throwable)
            24 -> mapList(p1 as List<*>)
            25 -> mapList(p1 as List<*>)
            26 -> emptyList<Any?>()
            27 -> {
                val screenView = (p1 as ScreenView) as SimpleBasketFragment
                val dialog = createDialog(DialogType.ORDER_CONFIRMATION, null, null).apply {
                    // The dialog cannot be dismissed by back or an outside tap. The primary button
                    // is the only way on, and it dismisses the dialog and then starts the order.
                    isCancelable = false
                    clickListener = { val clickedDialog = this
                        clickedDialog.dismissAllowingStateLoss()
                        screenView.startOrder()
                    }
                }
                // show throws IllegalStateException when the fragment manager rejects the
                // transaction. Catching it skips the dialog instead of crashing.
                try {
                    dialog.show(screenView.childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the dialog is not shown when the fragment manager rejects it
                }
                Unit
            }
            28 -> logError(p1 as Throwable)
            30 -> ((p1 as SlideTransition).value as OrderV4?)?.orderItems.orEmpty().map {
                CheckoutOrderItem(it.productName ?: "", OrderItemUtils.getModifierSummary(it), ProductCalculations.getItemTotalPrice(it), it.quantity, it)
            }
            31 -> (p1 as List<*>).flatMap { (it as CategoryGroupWithItems).items }
            32 -> (p1 as com.dorvono.peppersdk.model.menu.MenuV4).categories
            33 -> (p1 as OrderV4).locationId
            34 -> p1 as Int
            35 -> p1 as List<*>
            else -> logError(p1 as Throwable)
        }
    }
}
