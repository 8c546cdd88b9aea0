/*
 * Bundles several Rx callbacks of the pre-order checkout into one function object, with kind
 * choosing the callback. Each callback works on the shared PreOrderCheckoutPresenter and its
 * preOrderUseCase. Kind 0 turns a chosen payment method into a Single chain of use-case steps,
 * while kinds 1, 2 and 4 hand a result or an error to the presenter. Kinds 5 and 8 react to a
 * loaded item list, and kind 3 builds and shows the confirmation dialog on the view. Kinds 6 and 7
 * map values for other streams, and kind 9 or any unlisted kind sets flagSubject to true or false.
 */
package app.checkout

import app.base.fragment.FunctionAdapter
import app.account.AnalyticsClickListener
import app.checkout2.CheckoutTip
import app.checkout2.FreePaymentMethod
import app.checkout2.GPayPaymentMethod
import app.checkout2.GiftCardContext
import app.checkout2.PaymentMethod
import app.checkout2.SavedCard
import app.base.fragment.FunctionAdapter as ObservableMapper
import app.checkout.PreOrderActions as ItemsViewAction
import app.checkout.PreOrderCheckoutFragment as BaseBottomSheetDialog
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.format.PriceFormatUtils
import app.order.PreorderFunction as PreOrderStepFunction
import app.checkout.PreorderTimeFormats as PreorderFunction
import app.order.TimeSlot
import app.order.basket.OrderPipelineFunctions
import app.callbacks.BaseCheckoutPresenter
import rx.adapters.ClearSessionEvent
import args.NamedArgument
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.Tip
import io.reactivex.Single
import io.reactivex.internal.operators.observable.d1_2
import io.reactivex.internal.operators.single.m_2
import kotlin.jvm.internal.Lambda

// kind selects which of the shared callbacks runs
class PreOrderCallback(
    val presenter: PreOrderCheckoutPresenter,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 2 routes the error to the presenter's order-specific handler. Any other kind uses the
     * shared BaseCheckoutPresenter handler, and within invoke only kind 4 reaches that branch.
     */
    fun onError(e: Throwable) {
        when (kind) {
            2 -> {
                presenter.handleOrderError(e)
            }
            else -> {
                BaseCheckoutPresenter.handleError(presenter, e)
            }
        }
    }

    /**
     * Kind 5 either abandons the pre-order or hands the list on to the view. Every other kind,
     * which is 8 within invoke, acts only on an empty list and ignores a non-empty one.
     */
    fun onItemsLoaded(list: List<*>) {
        when (kind) {
            5 -> {
                // An empty list or a leading TimeSlot.secondSlot means no slot can be offered, so the
                // basket is emptied, the chosen slot cleared and the parent screen closed.
                if (list.isEmpty() || list.firstOrNull() == TimeSlot.secondSlot) {
                    val useCase = presenter.preOrderUseCase
                    useCase.basketStore.itemsSubject.onNext(emptyList<Any?>())
                    useCase.setTimeSlot(null)
                    presenter.parentPresenter.navigateBack()
                } else {
                    presenter.whenReady(ItemsViewAction(list, presenter))
                }
            }
            else -> {
                if (list.isEmpty()) {
                    presenter.whenReady(OrderPipelineFunctions.EMPTY_LIST)
                }
            }
        }
    }

    /**
     * Each kind casts its argument to the type it expects, so a mismatched value throws
     * ClassCastException. Kind 0 returns a Single, kind 6 the lead time and kind 7 a wrapped
     * CheckoutTip; all other kinds return Unit.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            // The event must wrap a non-null PaymentMethod, and a null value or any other type
            // throws at this cast.
            val key = (o as ClearSessionEvent).value as PaymentMethod
            // The method picks the chain of use-case steps, each chain starting from
            // prepareOrder(). A saved card runs steps 6 then 7, the free method runs step 11, and
            // GPay runs steps 8, 9 and 10 in that order.
            val emit: Single<*> = if (key is SavedCard) {
                // An expired saved card never prepares an order. It yields an error Single
                // instead, so the failure reaches the subscriber's error path.
                if (!key.expired) {
                    val useCase = presenter.preOrderUseCase
                    val order = useCase.prepareOrder()
                    val first = m_2(order, FunctionAdapter(14, PreOrderStepFunction(useCase, 6)), 0)
                    m_2(first, FunctionAdapter(14, PreOrderStepFunction(useCase, 7)), 0)
                } else {
                    Single.error(PepperError("Card has expired"))
                }
            } else if (key == FreePaymentMethod.INSTANCE) {
                val useCase = presenter.preOrderUseCase
                val order = useCase.prepareOrder()
                m_2(order, FunctionAdapter(14, PreOrderStepFunction(useCase, 11)), 0)
            } else if (key == GPayPaymentMethod.INSTANCE) {
                val useCase = presenter.preOrderUseCase
                val order = useCase.prepareOrder()
                val first = m_2(order, FunctionAdapter(14, PreOrderStepFunction(useCase, 8)), 0)
                val second = m_2(first, FunctionAdapter(14, PreOrderStepFunction(useCase, 9)), 0)
                m_2(second, FunctionAdapter(14, PreOrderStepFunction(useCase, 10)), 0)
            } else {
                // An unknown payment method produces an error Single rather than throwing, so the
                // caller still receives a Single.
                Single.error(IllegalArgumentException())
            }
            emit
        }
        1 -> {
            val result: GiftCardContext = o as GiftCardContext
            presenter.onCheckoutResult(result)
            Unit
        }
        2 -> {
            onError(o as Throwable)
            Unit
        }
        3 -> {
            val view: CheckoutView = o as CheckoutView

            // Only scenario ordinals 3 and 5 are handled. Ordinal 5 shows the OTT confirmation,
            // ordinal 3 shows the pre-order confirmation, and any other ordinal throws before a
            // dialog is built.
            val ordinal = presenter.preOrderUseCase.orderScenario().ordinal
            val useCase = presenter.preOrderUseCase
            if (ordinal != 3) {
                if (ordinal != 5) {
                    throw IllegalArgumentException("Unsupported Order Scenario: ${useCase.orderScenario()}")
                }
                val fragment = view as BaseBottomSheetDialog
                val table = (fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.tableNumber
                // A null or blank table number selects the body text without a table; otherwise
                // the table number goes in as the named argument "table". In both cases, a
                // location not yet set in locationSubject gives an empty name rather than failing.
                val text: String = if (table == null || table.isBlank()) {
                    fragment.strings().getString(
                        R.string.dialog_confirm_ott_body_no_table_number,
                        PriceFormatUtils.locationArg(
                            ((fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.locationSubject.value as Location?)?.name ?: ""
                        )
                    )
                } else {
                    fragment.strings().getString(
                        R.string.dialog_confirm_ott_body,
                        PriceFormatUtils.locationArg(
                            ((fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.locationSubject.value as Location?)?.name ?: ""
                        ),
                        NamedArgument("table", ((fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.tableNumber ?: "").toString())
                    )
                }
                // Both listeners use kind 3 here, and the pre-order branch below uses kind 2. The
                // kind therefore tells the listeners which confirmation was accepted.
                val dialog: CustomDialogFragment = PriceFormatUtils.createDialog(DialogType.OTT_CONFIRM, null, text).apply {
                    primaryClickListener = CheckoutClickListener(fragment, 3)
                    tertiaryClickListener = AnalyticsClickListener(3)
                }
                // If show throws IllegalStateException, the dialog is simply not shown and the
                // callback still returns Unit.
                try {
                    dialog.show(fragment.childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state may already be saved
                }
            } else {
                // The selected slot is the current value of timeSlotSubject. No slot, or
                // TimeSlot.firstSlot, falls through to the plain confirmation based on the lead
                // time.
                val slot = (useCase.timeSlotSubject.value as ClearSessionEvent?)?.value as TimeSlot?
                val leadTime = useCase.leadTime()
                val fragment = view as BaseBottomSheetDialog

                // Any other slot gets the preorder-ahead text with a formatted timeslot. Otherwise
                // the text shows the duration and the ready time, and a null lead time counts as
                // 0.
                val dialog: CustomDialogFragment = if (slot != null && slot != TimeSlot.firstSlot) {
                    val locationName = ((fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.locationSubject.value as Location?)?.name ?: ""
                    val locationArgument = PriceFormatUtils.locationArg(locationName)
                    val strings = fragment.strings()
                    val formats = fragment.dateFormats()
                    val checkoutPresenter = fragment.getPresenter() as PreOrderCheckoutPresenter
                    // The minutes come from basketUpdates mapped through a kind 6
                    // PreOrderCallback. That callback ignores the list and returns the use case's
                    // leadTime().
                    val minutes = d1_2(
                        checkoutPresenter.preOrderUseCase.basketUpdates,
                        ObservableMapper(13, PreOrderCallback(checkoutPresenter, 6)),
                        0
                    ).c(0)
                    // The value is converted through Number to an Int before the slot is formatted
                    // with the fragment's strings and date formats.
                    val timeslot = PreorderFunction.formatTimeslot(slot, strings, formats, (minutes as Number).toInt())
                    PriceFormatUtils.createDialog(DialogType.PREORDER_AHEAD_CONFIRM, null,
                        fragment.getString(R.string.dialog_preorder_ahead_confirm_text,
                            locationArgument,
                            NamedArgument("timeslot", timeslot.toString())
                        ))
                } else {
                    PriceFormatUtils.createDialog(DialogType.PREORDER_CONFIRM, null,
                        fragment.getString(R.string.dialog_preorder_confirm_text,
                            PriceFormatUtils.locationArg(
                                ((fragment.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.locationSubject.value as Location?)?.name ?: ""
                            ),
                            PriceFormatUtils.durationArg(PreorderFunction.formatDuration(fragment.dateFormats(), leadTime ?: 0)),
                            PriceFormatUtils.readyTimeArg(PreorderFunction.formatReadyTime(fragment.dateFormats(), leadTime ?: 0))
                        ))
                }.apply {
                    primaryClickListener = CheckoutClickListener(fragment, 2)
                    tertiaryClickListener = AnalyticsClickListener(2)
                }

                try {
                    dialog.show(fragment.childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // the fragment state may already be saved
                }
            }
            Unit
        }
        4 -> {
            onError(o as Throwable)
            Unit
        }
        5 -> {
            onItemsLoaded(o as List<*>)
            Unit
        }
        6 -> {
            // The list is only type-checked. The result is the lead time whatever the basket
            // holds, which is how kind 3 obtains its minutes.
            o as List<*>
            presenter.preOrderUseCase.leadTime()
        }
        7 -> {
            // A null tip maps to an event wrapping null, so downstream always receives an event. A
            // present tip becomes a CheckoutTip built from its amount, its scheme and the
            // tipManager's formatted text.
            val checkoutTip = (o as ClearSessionEvent).value as Tip?
            ClearSessionEvent(
                if (checkoutTip != null) {
                    CheckoutTip(checkoutTip.amount, checkoutTip.scheme, presenter.tipManager.format(checkoutTip))
                } else null
            )
        }
        8 -> {
            onItemsLoaded(o as List<*>)
            Unit
        }
        9 -> {
            // Kind 9 sets flagSubject to true and every unlisted kind sets it to false. One
            // instance of each can therefore switch the flag on and off.
            presenter.flagSubject.onNext(true)
            Unit
        }
        else -> {
            presenter.flagSubject.onNext(false)
            Unit
        }
    }
}
