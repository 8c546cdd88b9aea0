/*
 * Provides a single function object that serves several steps of preorder and start-order Rx
 * chains, chosen by its kind. Its untyped fields change meaning with the kind and are cast back
 * when used. The first constructor always sets kind 1 for preorder error handling. The second sets
 * any kind, and handleError uses it to build a kind 0 step that holds the failure in flow. That
 * step submits the preorder once a flow state value arrives, or re-raises the stored failure when
 * the value is null.
 */
package app.order

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlotUnavailableAction
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.OrderNotFoundException
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.PaymentMethodRequiredException
import com.dorvono.peppersdk.model.error.RestError
import rx.adapters.ClearSessionEvent
import io.reactivex.Single
import io.reactivex.SingleSource
import domain.ThreeDSChallenge as FlowState
import domain.BaseBottomSheetDialog as GateState
import app.gpay.GooglePayPaymentResult
import app.startorder.StartOrderInputDialogPresenter
import startorder.StartOrderRetryAction
import app.startorder.StartPatPayload
import java.io.Serializable

// kind: 0 submits once the flow state is known, 1 handles preorder errors,
// 2 joins an order, any other value handles start-order errors
class PreorderStepFunction : (Any?) -> Any? {

    @JvmField val kind: Int
    @JvmField val presenter: Any?
    @JvmField val request: Any?
    @JvmField val context: Any?
    @JvmField val flow: Any?
    @JvmField val gate: Any?

    constructor(
        model: PreOrderJourney,
        session: ScenarioPayload,
        method: GooglePayPaymentResult?,
        tokenBundle: FlowState?,
        tokenHolder: GateState?
    ) {
        // tokenBundle is stored in flow and tokenHolder in gate; handleError reads a null flow as
        // "no flow state yet".
        kind = 1
        presenter = model
        request = session
        context = method
        flow = tokenBundle
        gate = tokenHolder
    }

    constructor(
        presenter: Any?,
        request: Any?,
        context: Any?,
        gate: Any?,
        flow: Serializable?,
        kind: Int
    ) {
        // gate comes before flow in the parameter order; flow is Serializable so it can hold
        // either a Throwable (kind 0) or a check number string.
        this.kind = kind
        this.presenter = presenter
        this.request = request
        this.context = context
        this.gate = gate
        this.flow = flow
    }

    override fun invoke(flowGate: Any?): Any? = when (kind) {
        0 -> {
            // The event's value is the flow state; the stored request, payment result and gate are
            // passed along with it.
            val gateValue = (flowGate as ClearSessionEvent).value
            if (gateValue != null)
                (presenter as PreOrderJourney).submitPreorder(request as ScenarioPayload, context as GooglePayPaymentResult?,
                    gateValue as FlowState, gate as GateState?)
            else
                Single.error<Any>(flow as Throwable)
        }

        // For kind 1 the input is the upstream error, not a value.
        1 -> handleError(flowGate as Throwable)

        2 -> {
            val isMpoEnabled = flowGate as Boolean
            val input = presenter as StartOrderInputDialogPresenter
            input.lastStartPayload = request as StartPatPayload
            // Dine-in applies only when the feature flag is on and no check number was given.
            val dineIn = isMpoEnabled && (flow as String?).isNullOrBlank()
            // For kind 2, gate holds the location id, flow the check number and context the table
            // number; for example, with the flag on and a blank check number, dineIn is true.
            val locationId = gate as String
            val checkNumber = flow as String?
            val tableNumber = context as String?
            input.sdkHelper.joinOrder(input.payloadCache, checkNumber, locationId, tableNumber, dineIn)
        }

        else -> handleError(flowGate as Throwable)
    }

    /**
     * Maps an upstream failure to the next step of the chain; most branches end in an error, but
     * the E-ORD-0354 path can go on to submit the preorder.
     */
    fun handleError(failure: Throwable): SingleSource<Any> {
        return when (kind) {
            1 -> {
                val model = presenter as PreOrderJourney
                if (failure is RestError && "E-ORD-0366" == failure.errorCode) {
                    // The basket is refreshed first, and then the original failure is still
                    // emitted.
                    model.refreshBasket(false)
                        .toSingleDefault("")
                        .flatMap { Single.error<Any>(failure) }
                } else if (failure is RestError && "TimeSlotUnavailable" == failure.errorCode) {
                    // A taken slot reloads the slots first, then goes on as a TimeSlotNotAvailableError.
                    model.loadTimeslots(false)
                        .toSingleDefault("")
                        .flatMap(TimeSlotUnavailableAction(failure))
                        .flatMap { Single.error<Any>(it) }
                } else if (failure is RestError && "E-ORD-0354" == failure.errorCode && flow == null) {
                    // This branch runs only when no flow state was held; missing additionalData is
                    // replaced with an empty map, and the result feeds a kind 0 step carrying this
                    // failure.
                    model.dataComponentProvider.get().createSingle(failure.additionalData ?: emptyMap<String, Any>())
                        .flatMap { result ->
                            @Suppress("UNCHECKED_CAST")
                            PreorderStepFunction(model, request, context, gate, failure, 0).invoke(result) as SingleSource<Any>
                        }
                } else {
                    Single.error<Any>(failure)
                }
            }
            else -> {
                // Every kind except 1 lands here, with presenter holding the string passed to
                // OrderNotFoundException and a null message replaced by an empty one.
                if (failure is RestError && "E-ORD-0317" == failure.errorCode) {
                    Single.error<Any>(OrderNotFoundException(presenter as String, failure.message.orEmpty()))
                } else {
                    if (failure is RestError && "E-ORD-0085" == failure.errorCode) {
                        // Here request holds the start-order presenter, and presenter, context,
                        // gate and flow are all cast to non-null strings for the retry action.
                        val input = request as StartOrderInputDialogPresenter
                        Single.error<Any>(
                            PaymentMethodRequiredException(
                                input.resourceManager.getString(R.string.error_card_required_for_pat),
                                StartOrderRetryAction(input, presenter as String, context as String, gate as String, flow as String, 0)
                            )
                        )
                    } else {
                        // Any other failure is passed on unchanged.
                        Single.error<Any>(failure)
                    }
                }
            }
        }
    }
}
