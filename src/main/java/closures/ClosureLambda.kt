package closures

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import rx.adapters.ClearSessionEvent

/**
 * A failed basket reload after a new time slot was chosen puts the slot chosen before ([value])
 * back, so the journey keeps the slot its totals were calculated for. Kind 7 is the only kind.
 */
class ClosureLambda(
    private val journey: PreOrderJourney,
    private val kind: Int,
    private val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        journey.timeSlotSubject.onNext(ClearSessionEvent(value))
        return Unit
    }
}
