/*
 * Routes a callback from the pre-order checkout screen by its kind. Kind 0 takes a checkout item
 * and asks the view to confirm removing it. Any other kind takes a time slot: it chains a cart
 * refresh with an order lookup, listens to the shop schedule, then applies the slot through the
 * use case. Both subscriptions go into the presenter's disposables.
 */
package app.checkout

import app.checkout2.CheckoutOrderItem
import com.dorvono.peppersdk.model.order.OrderV4Item
import handlers.CheckoutHandlers
import io.reactivex.internal.operators.completable.c_2
import io.reactivex.internal.operators.observable.v_2
import app.order.TimeSlot

internal class PreorderCheckoutHandler(
    val owner: PreOrderCheckoutFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with anything other than
                // a CheckoutOrderItem.
                val checkoutOrderItem = p1 as CheckoutOrderItem
                val presenter = owner.getPresenter() as PreOrderCheckoutPresenter
                // Items whose extra is not an OrderV4Item are ignored, so no confirmation is shown
                // for them.
                if (checkoutOrderItem.extra is OrderV4Item) {
                    presenter.runOnView { (it as PreOrderCheckoutFragment).confirmRemoveItem(checkoutOrderItem) }
                }
            }
            else -> {
                val timeSlot = p1 as TimeSlot
                (owner.getPresenter() as PreOrderCheckoutPresenter).run {
                    val preOrderUseCase = preOrderUseCase
                    val cartCompletable = preOrderUseCase.cart.s().x().r().e()
                    val orderMaybe = v_2(preOrderUseCase.orderSubject, CheckoutHandlers.orderMapper, 1).x().r()
                    // On success the view is re-subscribed to the presenter, but only when it is a
                    // PaymentTipsFragment; other view types do nothing.
                    val refreshDisposable = cartCompletable
                        .c(c_2(orderMaybe, 4, CheckoutHandlers.completableMapper))
                        .subscribe(
                            {
                                (view as? app.bill.checkout.PaymentTipsFragment<*, *, *>)?.subscribeToPresenter()
                            },
                            CheckoutHandlers.onRefreshError
                        )
                    disposables.add(refreshDisposable)
                    // The schedule handler is given the refresh subscription.
                    val scheduleDisposable = preOrderUseCase.asyncShopSchedule.subscribe(
                        ScheduleUpdateHandler(refreshDisposable, 0),
                        CheckoutHandlers.onScheduleError
                    )
                    disposables.add(scheduleDisposable)
                    // Runs only after both subscriptions are registered.
                    preOrderUseCase.setPreOrderSlot(timeSlot, true)
                }
            }
        }
    }
}
