/*
 * Keeps the order tracker's current order-ahead and pre-order values up to date, and polls them on
 * a timer. Cases 0 and 1 take a wrapped order event and update the pre-order or the order-ahead
 * value. Case 2 applies both halves of a pair. Any other case restarts or stops a poll held in the
 * tracker's pendingDisposable, which all instances share.
 */
package app.checkin2

import com.google.android.gms.internal.measurement.n3_2
import com.dorvono.peppersdk.model.order.OrderV4
import app.ClearSessionEvent as Wrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderSubscriptionHandler(private val orderTracker: OrderTrackingManager,
                               private val case: Int) : (Any?) -> Unit {
    /**
     * Case 2 applies the pair directly. Every other case manages the polling subscription, so the
     * same pair can arrive here both as the trigger and as each timer tick.
     */
    fun handleOrders(value: Pair<OrderV4?, OrderV4?>) {
        when (case) {
            2 -> {
                val pair = value
                // A null half is skipped, so a pair with only a pre-order leaves the current
                // order-ahead value unchanged.
                pair.first?.run { OrderTrackingManager.updateCurrentOtt(orderTracker, this) }
                pair.second?.run { OrderTrackingManager.updateCurrentPreOrder(orderTracker, this) }
            }

            else -> {
                val pair = value
                val ottStatus = pair.first
                val preOrderStatus = pair.second
                // At least one non-null half starts polling. When both are null, any running poll
                // is disposed and nothing new starts.
                if (ottStatus != null || preOrderStatus != null) {
                    // Any running poll is replaced by one for the newest pair, so repeated updates
                    // never stack timers.
                    orderTracker.pendingDisposable?.dispose()
                    orderTracker.pendingDisposable = null
                    if (orderTracker.pendingDisposable == null) {
                        // Begin tracking the order status
                        orderTracker.pendingDisposable?.dispose()
                        // The first tick comes 30 seconds after subscription and then every 30
                        // seconds on the computation scheduler. Each tick re-sends the pair
                        // captured here, moved to the main thread and applied by a case-2 handler,
                        // until the disposable is replaced or disposed.
                        orderTracker.pendingDisposable = Observable.interval(
                            30L,
                            30L,
                            TimeUnit.SECONDS,
                            Schedulers.computation()
                        )
                            .map { Pair(ottStatus, preOrderStatus) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                OrderSubscriptionHandler(orderTracker, 2)::invoke,
                                n3_2.e
                            )
                    }
                } else {
                    // Cancel current tracking.
                    orderTracker.pendingDisposable?.dispose()
                    // Clearing the field after dispose lets a later non-null pair start a fresh
                    // poll.
                    orderTracker.pendingDisposable = null
                }
            }
        }
    }

    /**
     * Case 0 treats the wrapped value as the pre-order. Every other case, in practice 1, treats it
     * as the order-ahead value. A null wrapped value is passed on to the update.
     */
    fun handleOrderEvent(value: Wrapper<OrderV4>) {
        when (case) {
            0 -> {
                OrderTrackingManager.updateCurrentPreOrder(orderTracker, value.value as OrderV4?)
            }

            else -> {
                OrderTrackingManager.updateCurrentOtt(orderTracker, value.value as OrderV4?)
            }
        }
    }

    /**
     * The case number picks both the expected input type and the handler. A value of the wrong
     * type makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (case) {
            0 -> {
                handleOrderEvent(value as Wrapper<OrderV4>)
            }

            1 -> {
                handleOrderEvent(value as Wrapper<OrderV4>)
            }

            2 -> {
                handleOrders(value as Pair<OrderV4?, OrderV4?>)
            }

            else -> {
                handleOrders(value as Pair<OrderV4?, OrderV4?>)
            }
        }
    }
}
