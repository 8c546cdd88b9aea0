package app.order

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney

/**
 * Combines the pre-order journey's inputs (the location, the ordering mode, the basket as an
 * optional value and the loaded menu) into one [State], on each change of any of them.
 */
class JourneyCombiner(@JvmField val journey: PreOrderJourney) : (Any?, Any?, Any?, Any?) -> Any? {

    /** One snapshot of the journey's inputs. */
    data class State(
        val location: Any?,
        val transactionType: Any?,
        val basket: Any?,
        val menu: Any?,
    )

    override fun invoke(location: Any?, transactionType: Any?, basket: Any?, menu: Any?): Any? =
        State(location, transactionType, basket, menu)
}
