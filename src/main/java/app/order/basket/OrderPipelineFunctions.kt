/*
 * Provides small functions for the order screens' reactive pipelines, each a `Function1` that
 * picks its behaviour by the `index` fixed at construction. `invoke` routes an index either to an
 * inline branch or to one of the helper methods. Those helpers switch on the same index again, so
 * they behave differently depending on which instance calls them. The companion object builds one
 * instance per index from 0 to 30, and its later names point at those same objects rather than new
 * ones.
 */
package app.order.basket

import app.basket.BaseProductFragment
import app.basket.PreorderView
import app.basket.ProductDialogCallback
import app.checkin2.AppLogger
import app.checkout.CheckoutClickListener
import app.checkout.CheckoutView
import app.checkout.PreOrderCheckoutFragment
import app.checkout2.CheckoutOrderNote
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.mapping.toOrderItem
import app.order.BasketChangeResult
import app.order.OrderItemUtils
import app.order.OrderNote
import app.order.PostponedProductRecommendation
import app.order.ProductCalculations
import app.order2.CheckoutTotals
import app.order3.OrderItemSummary
import app.preorder.RootScreen
import app.preorder.Screen
import app.order.basket.OrdersView as BasketView
import app.order.basket.ActiveOrderFragment as BasketFragment
import optional.OptionalValue as ClearSessionEvent
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Completable
import java.util.Stack

/**
 * Bundle of small stateless functions used by the order screens, picked by [index].
 */
class OrderPipelineFunctions(private val index: Int) : Function1<Any?, Any?> {

    /**
     * Groups modifiers before mapping, and a null item list maps to an empty result. Index 1
     * builds summaries with modifier text and total price; any other index, such as 14 from
     * `invoke`, maps each grouped item through `toOrderItem`.
     */
    fun toItemList(order: OrderV4): List<Any?> {
        return when (index) {
            1 -> OrderItemUtils.groupItemModifiers(order.orderItems ?: emptyList()).map { item ->
                OrderItemSummary(
                    id = item.id,
                    quantity = item.quantity,
                    productName = item.productName,
                    modifierText = OrderItemUtils.getModifierSummary(item),
                    totalPrice = ProductCalculations.getItemTotalPrice(item),
                )
            }
            else -> OrderItemUtils.groupItemModifiers(order.orderItems ?: emptyList()).map { it.toOrderItem() }
        }
    }

    /**
     * Ignores the throwable, so every error turns into the same empty list.
     */
    fun emptyOnError(throwable: Throwable): List<Any?> = emptyList()

    /**
     * Index 9 clears the product selection; any other index, such as 20, shows the confirm dialog.
     * Both branches cast the view to `BaseProductFragment`, so any other `PreorderView` throws
     * `ClassCastException`.
     */
    fun runOnView(view: PreorderView) {
        when (index) {
            9 -> (view as BaseProductFragment<*, *, *>).presenter().select(null)
            else -> {
                val fragment = view as BaseProductFragment<*, *, *>
                val dialog = CustomDialogFragment.newInstance(DialogType.CONFIRM, null, null)
                // Back and an outside tap leave the dialog up, so the user has to answer it.
                dialog.isCancelable = false
                dialog.listener = ProductDialogCallback(fragment, 1)
                try {
                    dialog.show(fragment.childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog is not shown once the fragment state is saved.
                }
            }
        }
    }

    /**
     * Indices 10 and 22 swallow the error, and 2, 13, 15 and 21 only print the stack trace. Index
     * 28, the only other index `invoke` sends here, falls to the else message.
     */
    fun handleError(throwable: Throwable) {
        when (index) {
            2 -> throwable.printStackTrace()
            3 -> AppLogger.logError("Failed to BOGOF show recommendation", throwable)
            4 -> AppLogger.logError("PrepTimeCheck failed", throwable)
            10 -> {}
            13 -> throwable.printStackTrace()
            15 -> throwable.printStackTrace()
            21 -> throwable.printStackTrace()
            25 -> AppLogger.logError("Error during order screen change", throwable)
            22 -> {}
            26 -> AppLogger.logError("Failed to submit order filters", throwable)
            27 -> AppLogger.logError("Failed to set pickup time text", throwable)
            else -> AppLogger.logError("Fatal fail during finding product to show", throwable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch casts its argument without checking, so an input of the wrong type throws
        // `ClassCastException`.
        return when (index) {
            0 -> {
                // The view must be an `ActiveOrderFragment` for the reload cast to succeed.
                val view = p1 as BasketView
                (view as BasketFragment).reload()
                Unit
            }
            // Both indices share `toItemList`, which tells them apart: 1 yields summaries and 14
            // yields order items.
            1, 14 -> toItemList(p1 as OrderV4)
            // This list must stay in step with the cases in `handleError`; an index added here but
            // not there gets the else log message.
            2, 3, 4, 10, 13, 15, 21, 22, 25, 26, 27, 28 -> {
                handleError(p1 as Throwable)
                Unit
            }
            // Passes only events whose optional holds a value; the empty event that index 19
            // builds gives false.
            5 -> (p1 as ClearSessionEvent<*>).value != null
            // Keeps a recommendation only while it has not been used.
            6 -> !(p1 as PostponedProductRecommendation).used
            7 -> {
                val view = p1 as CheckoutView
                (view as PreOrderCheckoutFragment).showDialog(CustomDialogFragment.newInstance(DialogType.ALERT, null, null))
                Unit
            }
            30 -> {
                val view = p1 as PreOrderCheckoutFragment
                // Not cancelable: Back and an outside tap leave it up, and its OK is the only way on.
                view.showDialog(CustomDialogFragment.newInstance(DialogType.ORDER_CONFIRMATION, null, null).apply {
                    isCancelable = false
                    primaryClickListener = CheckoutClickListener(view, 1)
                })
                Unit
            }
            // All three return an empty list whatever the error.
            8, 17, 18 -> emptyOnError(p1 as Throwable)
            9, 20 -> {
                runOnView(p1 as PreorderView)
                Unit
            }
            11 -> {
                val state = p1 as BasketChangeResult
                // True only for these three results; any other `BasketChangeResult` gives false.
                state == BasketChangeResult.RESULT_NO_CHANGES || state == BasketChangeResult.RESULT_CHANGED || state == BasketChangeResult.RESULT_ERROR
            }
            12 -> {
                val state = p1 as BasketChangeResult
                // Only `RESULT_NO_CHANGES` completes. For example, `RESULT_CHANGED` yields an
                // error whose message names that state.
                if (state == BasketChangeResult.RESULT_NO_CHANGES) {
                    Completable.complete()
                } else {
                    Completable.error(IllegalStateException("Either basket changed or another error happened; State $state"))
                }
            }
            // Maps the notes one-to-one, copying title, description and content in order.
            16 -> (p1 as List<OrderNote>).map { note -> CheckoutOrderNote(note.title, note.description, note.content) }
            // Builds an empty optional whose value is null, which index 5 would reject.
            19 -> ClearSessionEvent<Any>(null)
            23 -> (p1 as CheckoutTotals).deliveryTotal
            // Returns 0.0 whatever the input, so a failed total still shows a number.
            24 -> 0.0
            else -> {
                // Index 29 and any index not listed above come here. An empty stack makes `peek`
                // throw `EmptyStackException`, and a null top falls back to `RootScreen.INSTANCE`.
                val stack = p1 as Stack<*>
                (stack.peek() as Screen?) ?: RootScreen.INSTANCE
            }
        }
    }

    /**
     * The aliases below share instances, so `totalFunction` and `orderTotalSecondFunction` are the
     * same index-24 object.
     */
    companion object {
        @JvmField val reloadBasket = OrderPipelineFunctions(0)
        @JvmField val mapOrderItemSummaries = OrderPipelineFunctions(1)
        @JvmField val printCartError = OrderPipelineFunctions(2)
        @JvmField val logRecommendationFailure = OrderPipelineFunctions(3)
        @JvmField val logPrepTimeCheckFailure = OrderPipelineFunctions(4)
        @JvmField val isCheckoutOrderLoaded = OrderPipelineFunctions(5)
        @JvmField val isPostponedProductRecommendationNotUsed = OrderPipelineFunctions(6)
        @JvmField val showCheckoutDialog = OrderPipelineFunctions(7)
        @JvmField val emptyCartListOnError = OrderPipelineFunctions(8)
        @JvmField val clearProductSelection = OrderPipelineFunctions(9)
        @JvmField val ignoreError = OrderPipelineFunctions(10)
        @JvmField val isBasketResultMergeable = OrderPipelineFunctions(11)
        @JvmField val basketResultToCompletable = OrderPipelineFunctions(12)
        @JvmField val printOrdersLoadError = OrderPipelineFunctions(13)
        @JvmField val orderToCartItems = OrderPipelineFunctions(14)
        @JvmField val printAddProductError = OrderPipelineFunctions(15)
        @JvmField val mapOrderNotes = OrderPipelineFunctions(16)
        @JvmField val emptyListOnError = OrderPipelineFunctions(17)
        @JvmField val emptySummaryListOnError = OrderPipelineFunctions(18)
        @JvmField val emptySessionOnError = OrderPipelineFunctions(19)
        @JvmField val showProductDialog = OrderPipelineFunctions(20)
        @JvmField val printBasketError = OrderPipelineFunctions(21)
        @JvmField val ignoreBasketError = OrderPipelineFunctions(22)
        @JvmField val deliveryTotal = OrderPipelineFunctions(23)
        @JvmField val zeroDeliveryTotalOnError = OrderPipelineFunctions(24)
        @JvmField val logScreenChangeFailure = OrderPipelineFunctions(25)
        @JvmField val logFilterSubmitFailure = OrderPipelineFunctions(26)
        @JvmField val logPickupTimeFailure = OrderPipelineFunctions(27)
        @JvmField val logCartFilterFailure = OrderPipelineFunctions(28)
        @JvmField val peekPresentation = OrderPipelineFunctions(29)
        /** The error loggers under the names the pre-order activity uses. */
        @JvmField val logScreenChange = logScreenChangeFailure
        @JvmField val logOrderFilterSubmit = logFilterSubmitFailure
        @JvmField val logPickupTimeText = logPickupTimeFailure
        /** Run on the checkout view when its order has no items left (PreOrderCallback): the basket-empty dialog, whose OK goes back a screen (index 30). */
        @JvmField val EMPTY_LIST = OrderPipelineFunctions(30)
        /** Run on the active-order screen when an update came for another order (index 0). */
        @JvmField val refreshOrderView = reloadBasket
        /** The product presenter's names: the add-product error logger, the filter of its view events (a view is attached), the
         *  filter of the postponed recommendations not used yet, and the view action when the basket can't take items. */
        @JvmField val ON_ERROR = printAddProductError
        @JvmField val EVENT_FILTER = isCheckoutOrderLoaded
        @JvmField val STATE_FILTER = isPostponedProductRecommendationNotUsed
        @JvmField val NOT_READY = showProductDialog
        /** The active order's item rows (index 1), what the active-order screen's item adapter shows. */
        @JvmField val ORDER_STATE_MAPPER = mapOrderItemSummaries
        /** The pre-order checkout presenter's names (item rows, onErrorReturn fallbacks, notes, delivery total, error consumers). */
        @JvmField val tipsFunction = orderToCartItems
        @JvmField val basketFunction = emptySessionOnError
        @JvmField val totalFunction = zeroDeliveryTotalOnError
        @JvmField val promoFirstFunction = mapOrderNotes
        @JvmField val promoSecondFunction = emptyListOnError
        @JvmField val orderTotalFirstFunction = deliveryTotal
        @JvmField val orderTotalSecondFunction = zeroDeliveryTotalOnError
        @JvmField val canPlaceOrderFunction = emptySummaryListOnError
        @JvmField val tipsErrorHandler = printOrdersLoadError
        @JvmField val tipsSelectionErrorHandler = ignoreBasketError
        @JvmField val timeSlotErrorHandler = printBasketError
        /** Run on the checkout view when the order failed for no connection: the checkout alert (index 7, the only CheckoutView action). */
        @JvmField val noInternetAction = showCheckoutDialog
    }
}
