/*
 * Acts as several different Rx callbacks for a pre-order journey, with the constructor's kind
 * choosing which one invoke runs. Branches build a one-shot snapshot of basket, menu and time
 * slot, turn it into an OrderV4 with totals, and then route the order through payment-result
 * loading, Google Pay and order placement. All branches read or write shared state on model, such
 * as orderTotalsCache, target, disposables and the result subjects. mapRequest, mapPair and
 * handleOrder switch on the same kind, so each does its intended work only when reached through
 * the matching invoke case.
 */
package app.order

import app.api.OrderApi as OrderService
import app.tenant.ProgressDialogs
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderCalculationRequest
import com.dorvono.peppersdk.model.order.OrderTotals
import com.dorvono.peppersdk.model.order.OrderV4
import rx.adapters.ClearSessionEvent as Optional
import app.gpay.GooglePayPaymentResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import locations.resolveTableName
import domain.BaseBottomSheetDialog as DeliveryOption
import ordering.OrderScenario
import threading.RxSchedulers
import transformers.SingleTransformers
import app.util.ViewUtils
import java.util.Date

/**
 * Callbacks used by [PreOrderJourney] in its Rx chains; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PreorderFunction(
    val model: PreOrderJourney,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Each branch returns a different type, and every cast is unchecked, so input of the wrong
     * type fails with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // A null input passes the nullable cast but fails at the !! below. The recommendation
            // is re-emitted with the same fields and the final flag set to true.
            val recommendation = p1 as PostponedProductRecommendation?
            model.recommendationSubject.onNext(PostponedProductRecommendation(recommendation!!.triggerProduct, recommendation.recommendation, recommendation.product, true))
        }

        1 -> {
            // A positive count yields a Maybe holding only the first combined emission of basket
            // changes, menu updates and time slot, as a SearchBinding. A count of zero or below
            // yields an empty Maybe, so nothing follows.
            if ((p1 as Int) > 0) {
                Observable.combineLatest(
                    model.basket.itemChanges,
                    model.menuUpdates,
                    model.timeSlotSubject,
                    Function3(::SearchBinding)
                ).take(1).singleElement()
            } else {
                Maybe.empty<Any>()
            }
        }

        2 -> {
            val data = p1 as SearchBinding
            val orderToTable = model.isOrderToTable()
            val locationSubject = model.locationSubject
            val products = data.products
            // Order-to-table skips the totals calculation and uses empty OrderTotals; the !!
            // throws if no location has been emitted yet.
            if (orderToTable) {
                Maybe.just(
                    OrderV4.create(
                        OrderScenario.ORDER_TO_TABLE,
                        products,
                        OrderTotals(),
                        locationSubject.value!!.id
                    )
                )
            } else {
                val orderScenarioSubject = model.orderScenarioSubject
                if (products.isNotEmpty()) {
                    val cache = model.orderTotalsCache
                    val timeSlot = data.timeSlot
                    // totals calculated for the same basket and time slot are reused for five minutes
                    val totals: Single<OrderV4> = if (cache != null &&
                        System.currentTimeMillis() - cache.timestamp < 300000L &&
                        ViewUtils.sameItems(cache.items, products) &&
                        cache.timeSlot == timeSlot
                    ) {
                        Single.just(cache.order)
                    } else {
                        val scenario = orderScenarioSubject.value
                        if (scenario == null) {
                            // Failures here are returned as error Singles rather than thrown, so
                            // they reach the subscriber's error path.
                            Single.error(IllegalArgumentException("Unspecified Order Scenario"))
                        } else {
                            val locationId = locationSubject.value?.id
                            if (locationId == null) {
                                Single.error(
                                    IllegalArgumentException(
                                        model.resourceManager.getString(R.string.error_fetching_location_info)
                                    )
                                )
                            } else {
                                // The labelled run lets the second-slot check return an error
                                // Single from inside the block.
                                run calculation@{
                                    val basketItems = products.toList()
                                    val start: Date?
                                    val end: Date?
                                    if (timeSlot == TimeSlot.firstSlot) {
                                        start = null
                                        end = null
                                    } else {
                                        if (timeSlot == TimeSlot.secondSlot) {
                                            return@calculation Single.error<OrderV4>(
                                                IllegalArgumentException("Ordering Unavailable")
                                            )
                                        }
                                        start = if (timeSlot != null) Date(timeSlot.start.timeInMillis) else null
                                        end = if (timeSlot != null) Date(timeSlot.end.timeInMillis) else null
                                    }
                                    val userId = model.storageHelper.getUserId()
                                    val orderItems = toOrderItems(basketItems)
                                    val target = model.target
                                    val tableName = model.tableName ?: model.defaultTableName
                                    val progress = model.loadingManager.createLoadingDialog(R.string.progress_order_totals)
                                    val api = model.sdkHelper
                                    // A target that is not numeric, such as a pin stored by kind
                                    // 3, is sent as null.
                                    val targetId = target?.toLongOrNull()
                                    // The request runs on the IO schedulers, passes through error
                                    // handling and shows the progress dialog. On success it stores
                                    // products, slot, the time of success and the order, so a
                                    // repeat call within the window skips the request.
                                    api.pepperSdk.create(OrderService::class.java)
                                        .calculateBasket(
                                            model.configDataManager.tenantId,
                                            locationId,
                                            OrderCalculationRequest(
                                                scenario,
                                                orderItems,
                                                null,
                                                targetId,
                                                tableName,
                                                start,
                                                end
                                            )
                                        )
                                        .compose(RxSchedulers.SINGLE_IO)
                                        .compose(SingleTransformers.handleErrors(api.rxUtils))
                                        .compose(SingleTransformers.withProgress(progress))
                                        .map { it as OrderV4 }.doOnSuccess { order ->
                                            model.orderTotalsCache = OrderTotalsCache(
                                                products,
                                                timeSlot,
                                                System.currentTimeMillis(),
                                                order
                                            )
                                        }
                                }
                            }
                        }
                    }
                    // Wrapping the result as a Maybe gives every kind 2 path the same return type.
                    Maybe.fromSingle(totals)
                } else {
                    // An empty basket gets an item-less order with no server call; both !! throw
                    // if the scenario or location is unset.
                    val scenario = orderScenarioSubject.value!!
                    Maybe.just(
                        OrderV4.create(
                            scenario,
                            emptyList(),
                            OrderTotals(),
                            locationSubject.value!!.id
                        )
                    )
                }
            }
        }

        3 -> handleOrder(p1 as OrderV4)

        4 -> handleOrder(p1 as OrderV4)

        5 -> {
            // Unit is returned because invoke must return a non-null value.
            model.disposables.add(p1 as Disposable)
            Unit
        }

        6 -> mapRequest(p1 as ScenarioPayload)

        7 -> mapPair(p1 as Pair<*, *>)

        8 -> mapRequest(p1 as ScenarioPayload)

        9 -> mapPair(p1 as Pair<*, *>)

        10 -> {
            // The triple matches the shape that mapPair emits for kinds other than 7; a null
            // request throws at the !!.
            val (request, result, orderScenario) =
                p1 as Triple<ScenarioPayload?, GooglePayPaymentResult?, DeliveryOption?>
            model.placeOrder(request!!, paymentResult = result, deliveryOption = orderScenario)
        }

        11 -> mapRequest(p1 as ScenarioPayload)

        12 -> handleOrder(p1 as OrderV4)

        // The error result is emitted whatever the input is.
        13 -> {
            model.resultEvents.onNext(BasketChangeResult.RESULT_ERROR)
        }

        else -> {
            // Every kind outside 0 to 13 lands here, resolving the table name from the location
            // and model.tableName and wrapping it in Optional.
            val location = p1 as Location
            Optional(location.resolveTableName(model.tableName))
        }
    }

    // A function which is used as three different Function<T,R> under switch
    fun mapRequest(request: ScenarioPayload): SingleSource<*> = when (kind) {
        // Kind 6 loads the stored payment result and pairs it with the request, unwrapping the
        // Optional through ResultPairer kind 0. Kind 11, and any other kind not listed, places the
        // order directly.
        6 -> io.reactivex.x_2.wrap(model.storage.get().loadPaymentResult()
            .map(ResultPairer(request, 0)))

        // Starts a Google Pay payment for the request total and pairs the payment result with the
        // request.
        8 -> (model.googlePayManager.get() as app.gpay.GooglePayManager).startPayment(request.total)
            .map(ResultPairer(request, 1))

        else -> model.placeOrder(request)
    }

    // A function which is used as two different Function<T,R> under switch
    fun mapPair(pair: Pair<*, *>): SingleSource<*> = when (kind) {
        // Places the order with the chosen delivery option; a null request throws at the !!.
        7 -> {
            val request = pair.first as ScenarioPayload?
            val option = pair.second as DeliveryOption?
            model.placeOrder(request!!, deliveryOption = option)
        }

        else -> {
            // Saves the payment result, throwing at the !! if it is null, then emits the request,
            // the result and the save's output together.
            val request = pair.first as ScenarioPayload
            val result = pair.second as GooglePayPaymentResult?
            model.storage.get().savePaymentResult(result!!)
                .map { Triple(request, result, it) }
        }
    }

    // A function which is used as three different Consumer<T> under switch
    fun handleOrder(order: OrderV4) {
        // Kind 3 stores the order pin as model.target, which a later totals calculation reads.
        // Kind 4 emits the order to extra, and every other kind emits RESULT_CHANGED.
        when (kind) {
            3 -> model.target = order.pin
            4 -> model.extra.onNext(order)
            else -> model.resultEvents.onNext(BasketChangeResult.RESULT_CHANGED)
        }
    }
}
