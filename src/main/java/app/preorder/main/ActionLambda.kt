/*
 * Turns one callback shape into four behaviours chosen by kind: re-adding a recent order's
 * available products to the basket, starting a reorder lookup, opening a table order for a
 * selected location, and resolving a location directly or by search. target and argument hold a
 * different type in each branch and are cast on use, so a kind paired with the wrong objects
 * throws ClassCastException when invoked. flag switches an optional follow-up in each branch.
 * Kinds 0 and 2 return Unit; the others return a Single or an Observable for the caller to
 * subscribe to.
 */
package app.preorder.main

import com.dorvono.peppersdk.model.locations.Location

import helpers.RxViewHelpers

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.single.h_2

import kotlin.jvm.internal.Lambda

import td.StartOrderResult as LocationResult
import td.LocationSelected

import app.ui.PreOrderController as LocationSelector

import app.order.OrderingUIFocusAction as OrderContext
import app.order.OrderItemUtils as OrderItemFactory
import app.order.RecentOrder
import app.order.RecentOrderItem as RecentOrderLine

import optional.OptionalValue

import app.checkin2.EventTracker as Analytics
import app.checkin2.LocationUnavailable as NoOrderResult
import app.checkin2.LocationPickerSubscriber as ReorderCallable
import app.checkin2.CheckInManager as ReorderService
import app.callbacks.ConsumerAdapter as ResultFunction

import app.locations2.BooleanParcelConsumer as ResultMapper

import app.navigation2.DeepLinkType as OrderScenario

class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val flag: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Always builds kind 1, with the service as target and the scenario as argument.
     */
    constructor(flag: Boolean, service: ReorderService, scenario: OrderScenario) :
        this(1, service, scenario, flag)

    override fun invoke(p1: Any?): Any? {
        // Only 0, 1 and 2 are matched; every other kind, negative ones included, takes the last
        // branch.
        return when (kind) {
            0 -> {
                val accepted = p1 as Boolean
                val presenter = target as PreorderPresenterImpl
                // Read before any item is added, so the analytics value describes the basket
                // before the reorder: an empty basket logs hasItemsInBasket false even though
                // items are added below.
                val basketEmpty = presenter.preOrderUseCase.isBasketEmpty()

                if (accepted) {
                    for (line in (argument as RecentOrder).products as List<RecentOrderLine>) {
                        val product = line.product
                        // Unavailable products are skipped; if none is available nothing is added,
                        // yet checkout is still requested when flag is set.
                        if (product.available) {
                            val item = OrderItemFactory.toOrderItem(product, line.quantity)
                            presenter.preOrderUseCase.addItem(item)
                        }
                    }

                    if (flag) {
                        Analytics.logEvent(
                            "Preorder_Recent_Order_BuyNow_Tapped",
                            "hasItemsInBasket" to !basketEmpty
                        )
                        presenter.parentPresenter.onCheckoutRequested()
                    }
                }
                Unit
            }

            1 -> {
                val list = p1 as List<*>
                // With flag set, an empty list short-circuits to the no-location result; with flag
                // clear, an empty list still goes to the reorder call.
                if (flag && list.isEmpty()) {
                    Single.just(NoOrderResult.instance)
                } else {
                    val service = target as ReorderService
                    val scenario = argument as OrderScenario
                    val reorder = Single.create(ReorderCallable(service, scenario, list, flag))
                    h_2(reorder, ResultFunction(15, ResultMapper(1, flag)), 2)
                }
            }

            2 -> {
                val result = p1 as LocationResult
                // Any other result returns Unit without navigating.
                if (result is LocationSelected) {
                    val selector = target as LocationSelector
                    val basket = selector.navigator
                    val id = result.location.id
                    // The order is opened before the back stack is popped; the context argument
                    // may be null.
                    basket.openOrderToTable(id, result.orderType, result.orderTime, result.orderId, argument as OrderContext?)
                    selector.navigator.popBackStack()

                    if (flag) {
                        val location = result.location
                        RxViewHelpers.subscribeQuietly(
                            selector.locationService.performCheckIn(location, true, true, null)
                        )
                    }
                }
                Unit
            }

            else -> {
                // An absent value and a null one both fall through to the search over the
                // table-order and check-in scenarios.
                val location = (p1 as OptionalValue<*>).value as Location?
                if (location != null) {
                    Observable.just(location)
                } else {
                    (target as LocationSelector).findLocations(
                        arrayOf(OrderScenario.TABLE_ORDER, OrderScenario.CHECKIN),
                        argument as List<*>,
                        flag
                    )
                }
            }
        }
    }

}
