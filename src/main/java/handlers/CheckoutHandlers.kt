package handlers

import app.order.basket.OrderPipelineFunctions
import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The pre-order checkout's callbacks around a time-slot change (PreorderCheckoutHandler kind 1):
 * the basket recalculation results that end the refresh, the result turned into completion, and
 * the error handlers of the refresh and of the schedule updates.
 */
object CheckoutHandlers {
    /** Lets through the results that end a basket recalculation (no changes, changed or failed). */
    @JvmField
    val orderMapper = Predicate<Any?> { OrderPipelineFunctions.isBasketResultMergeable.invoke(it) as Boolean }

    /** Completes when the recalculation left the basket unchanged; a changed basket or an error fails. */
    @JvmField
    val completableMapper = Function<Any?, CompletableSource> {
        OrderPipelineFunctions.basketResultToCompletable.invoke(it) as CompletableSource
    }

    /** A failed refresh after the slot change is only printed. */
    @JvmField
    val onRefreshError = Consumer<Throwable> { OrderPipelineFunctions.printCartError.invoke(it) }

    /** A failed schedule update is only printed. */
    @JvmField
    val onScheduleError = Consumer<Throwable> { OrderPipelineFunctions.printBasketError.invoke(it) }
}
