/*
 * A single function object that serves many steps of the bill screen's reactive flow, with the
 * index fixed at construction choosing the branch that invoke runs. Branches push values into the
 * view model's subjects, call its helpers, or build reactive sources: filters over
 * orderObservable, the settings fetch shown with a progress dialog, the device-data and Google Pay
 * payment chains, and the checkout request. Inputs arrive untyped and each branch casts p1 to the
 * type it expects, so input of another type throws ClassCastException. Where there is nothing to
 * filter, the filter branches return io.reactivex.n_2.n("").
 */
package app.order2

import app.api.OrderApi
import app.bill2.BillMainActions
import app.checkin2.FunctionPredicateAdapter
import app.checkout.flow.MultiLambda
import app.checkout2.GiftCardContext
import app.data.DataComponent
import app.gpay.GooglePayManager
import app.gpay.GooglePayPaymentResult
import app.payment.AdjustmentType
import app.rx2.ErrorHandler
import schedulers.SchedulerTransformers
import app.tenant.ProgressDialogs
import app.images.ImageViews
import table.ServiceType
import com.gourmetburgerkitchen.app.R
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.internal.operators.observable.d1_2
import io.reactivex.internal.operators.single.m_2

/**
 * Indexes 0 to 21 have their own branches, and any other value falls to the else branch.
 */
class OrderStateHandler(
    val viewModel: BillViewModel,
    val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Branches 0 and 2 run the same eligibility check on the order.
            0 -> return viewModel.listValidator.isEligibleForCheckout(p1 as OrderV4)
            1 -> {
                (viewModel.submitSubject as? io.reactivex.subjects.d_2)?.onComplete()
                return Unit
            }
            2 -> return viewModel.listValidator.isEligibleForCheckout(p1 as OrderV4)
            3 -> {
                (viewModel.submitSubject as? io.reactivex.subjects.d_2)?.onComplete()
                return Unit
            }
            4 -> {
                val location = p1 as Location
                // The fetch returns the settings source together with a disposable, which is added
                // to viewModel.disposables so that it is disposed along with them.
                val pair = viewModel.configDataManager.fetchSettings(location.id)
                val settingsObservable = pair.first as io.reactivex.a_2
                val disposable = pair.second as io.reactivex.disposables.Disposable

                ImageViews.addDisposable(viewModel.disposables, disposable)

                val topSingle = settingsObservable.m(ConstantCallable(0))

                val singleWithProgress = ProgressDialogs.show(viewModel.loadingManager, R.string.progress_abstract, 10)

                // The progress dialog value is handed to ErrorHandler.dismissSingle, and that
                // transformer is applied to the settings single that is returned.
                val terminalSingle = topSingle.b(ErrorHandler.dismissSingle(singleWithProgress))
                return terminalSingle
            }
            5 -> {
                viewModel.actionSubject.onComplete()
                return Unit
            }
            6 -> {
                val pair = p1 as Pair<*, *>
                // A filter is built only when the first element is true.
                if (pair.first as Boolean) {
                    val type = pair.second as ServiceType?
                    val target = if (type == ServiceType.BOTH) type else if (index == 6) ServiceType.CHECK else ServiceType.TABLE
                    if (type == target) {
                        val predAction2 = if (index == 6) BillMainActions.CHECK_FILTER else BillMainActions.TABLE_FILTER
                        val filterPredicate = FunctionPredicateAdapter(21, predAction2)
                        val fil = d1_2(viewModel.orderObservable, filterPredicate, 0)
                        return fil
                    }
                }
                // Fallback for a false flag or a service type that does not match.
                return io.reactivex.n_2.n("")
            }
            7 -> {
                viewModel.orderSubject.onNext(p1 as OrderV4)
                return Unit
            }
            8 -> {
                val patEnabled = p1 as Boolean
                // The PAT-disabled filter is built only when PAT is off.
                val filterAction = if (!patEnabled) {
                    val filterPredicate = FunctionPredicateAdapter(22, BillMainActions.PAT_DISABLED_FILTER)
                    val fil = d1_2(viewModel.orderObservable, filterPredicate, 0)
                    fil
                } else {
                    io.reactivex.n_2.n("")
                }
                return filterAction
            }
            9 -> {
                val location = p1 as Location
                viewModel.locationSubject.onNext(location)
                return Unit
            }
            10 -> {
                viewModel.updateOrder(p1 as OrderV4)
                return Unit
            }
            11 -> {
                val order = p1 as OrderV4
                val items = viewModel.listValidator.buildReceiptLines(order)
                return items
            }
            12 -> {
                // The input is negated, so a false p1 builds the PAT-disabled event filter and a
                // true one gets the fallback.
                val pat = !(p1 as Boolean)
                val negatedPat = pat
                val filtered = if (negatedPat) {
                    val filterPredicate = FunctionPredicateAdapter(23, BillMainActions.PAT_DISABLED_EVENT_FILTER)
                    val fil = d1_2(viewModel.orderObservable, filterPredicate, 0)
                    fil
                } else {
                    io.reactivex.n_2.n("")
                }
                return filtered
            }
            13 -> {
                val checkoutInfo = p1 as CheckoutInput
                // The DataComponent's getScheduler source is mapped together with the checkout
                // input through PayCloseTabHandler mode 0.
                val emailedPay = (viewModel.threeDSAuthManager.get() as DataComponent).getScheduler()
                val invoice = PayCloseTabHandler(checkoutInfo, 0)
                val filteredPay = m_2(emailedPay, FunctionPredicateAdapter(24, invoice), 1)
                return filteredPay
            }
            14 -> {
                val checkoutInfo = p1 as CheckoutInput
                val googlePayManager = viewModel.googlePayManager.get()
                // Google Pay is started for the checkout subtotal, and its result is mapped
                // through PayCloseTabHandler mode 1.
                val pagerView = (googlePayManager as GooglePayManager).startPayment(checkoutInfo.subtotal)
                val invoice = PayCloseTabHandler(checkoutInfo, 1)
                val paymentResume = m_2(pagerView, FunctionPredicateAdapter(25, invoice), 1)
                return paymentResume
            }
            15 -> {
                val checkoutInfo = p1 as Pair<*, *>
                val orderInformation = checkoutInfo.first as CheckoutInput
                val gpayResult = checkoutInfo.second as GooglePayPaymentResult
                val paymentProvider = viewModel.threeDSAuthManager.get() as DataComponent
                val subtotal = orderInformation.subtotal
                // The input pairs the checkout data with a Google Pay result, and the provider's
                // operator for that result is mapped through MultiLambda with both.
                val paymentMethodProvider = paymentProvider.createSingleOperator(gpayResult)
                val payload = MultiLambda(orderInformation, 15, gpayResult)
                val mergedPay = m_2(paymentMethodProvider, FunctionPredicateAdapter(26, payload), 1)
                return mergedPay
            }
            16 -> {
                val req = p1 as FilterRequest
                val criterion = req.criterion
                // A RangeFilter's start is sent as the award id of the checkout info, and an
                // ItemIdsFilter supplies the item ids; any other criterion leaves both null.
                val awardId = (criterion as? RangeFilter)?.start
                val iterator = (criterion as? ItemIdsFilter)?.itemIds
                val source = req.award
                // Without an award the adjustment list is null; with one it holds a single
                // DISCOUNT adjustment carrying the award's id and quantity.
                val list = source?.let {
                    listOf(
                        OrderRequestAdjustment(
                            it.awardId,
                            it.quantity,
                            AdjustmentType.DISCOUNT,
                            null
                        )
                    )
                }
                val storageHelper = viewModel.sdkHelper
                val name = req.label

                // Ids that do not parse as Long are dropped, so ["12", "x", "7"] becomes [12, 7].
                val predAction = iterator?.mapNotNull { (it as String).toLongOrNull() }
                // req.label is passed as the first argument of checkoutOrder, and the API call
                // then gets the default schedulers, error handling and dismissSingle(null), in
                // that order.
                val idsretrofit = (storageHelper.pepperSdk.create(OrderApi::class.java) as OrderApi).checkoutOrder(name, GetOrderCheckoutInfo(list, awardId, predAction))
                val selectScheduler = idsretrofit.b(SchedulerTransformers.DEFAULT)
                val errorHandledSchedule = selectScheduler.b(ErrorHandler.createSingleTransformer(storageHelper.rxUtils))
                val figData = errorHandledSchedule.b(ErrorHandler.dismissSingle(null))
                return figData
            }
            17 -> {
                val order = p1 as OrderV4
                // orderUpdateSubject is notified before orderSubject receives the same order.
                viewModel.orderUpdateSubject.onNext(order)
                viewModel.orderSubject.onNext(order)
                return Unit
            }
            18 -> {
                val giftCardContext = p1 as GiftCardContext
                val order = giftCardContext.order
                // With PAT enabled the context passes on at once with a false flag, so no
                // cancellation happens.
                if (viewModel.configDataManager.isPatEnabled) {
                    return io.reactivex.x_2.f(Pair(giftCardContext, false))
                }
                if (order.isOpen) {
                    val primaryUserId = viewModel.storageHelper.getUserId()
                    // An open order whose primary user is not the current user is cancelled, and
                    // the pair is emitted with a true flag.
                    if (order.primaryUserId != primaryUserId) {
                        val cancelOrder = viewModel.cancelOrder(null)
                        val reg = cancelOrder.n(Pair(giftCardContext, true))
                        return reg
                    }
                }
                return io.reactivex.x_2.f(Pair(giftCardContext, false))
            }
            19 -> {
                val pair = p1 as Pair<*, *>
                val giftCardContext = pair.first as GiftCardContext
                // This consumes the pair from branch 18: with false the screen finishes only if
                // the order is not eligible; with true it finishes and submitSubject completes.
                // The order is updated in both cases.
                if (!(pair.second as Boolean)) {
                    val order = giftCardContext.order
                    val eligible = viewModel.listValidator.isEligibleForCheckout(order)
                    if (!eligible) {
                        viewModel.finish()
                    }
                } else {
                    viewModel.finish()
                    (viewModel.submitSubject as? io.reactivex.subjects.d_2)?.onComplete()
                }
                viewModel.updateOrder(giftCardContext.order)
                return Unit
            }
            20 -> {
                val error = p1 as Throwable
                // The nonce is regenerated only when a retry was cancelled because there was no
                // internet; other errors are ignored.
                if (error is RetryCanceledException && error.cause is NoInternetException) {
                    viewModel.nonceHolder.regenerateNonce()
                }
                return Unit
            }
            21 -> {
                val wait = p1 as Pair<*, *>
                if (wait.first as Boolean) {
                    val order = wait.second as ServiceType?
                    val target = if (order == ServiceType.BOTH) order else if (index == 6) ServiceType.CHECK else ServiceType.TABLE
                    if (order == target) {
                        val pred1Action = if (index == 6) BillMainActions.CHECK_FILTER else BillMainActions.TABLE_FILTER
                        val filterPredicate = FunctionPredicateAdapter(28, pred1Action)
                        val fil = d1_2(viewModel.orderObservable, filterPredicate, 0)
                        return fil
                    }
                }
                return io.reactivex.n_2.n("")
            }
            else -> {
                val order = p1 as OrderV4
                // The order is only cast, and the branch returns the view model's isCurrentOrder.
                return viewModel.isCurrentOrder
            }
        }
    }
}
