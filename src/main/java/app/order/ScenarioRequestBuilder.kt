/*
 * Combines a location, a delivery option, an optional time and an optional string with the
 * journey's location configuration into a LocationScenario.
 */
package app.order

import delivery.DeliveryOption
import app.event.Event
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import com.dorvono.peppersdk.model.locations.Location
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import java.util.Calendar
import java.util.Date

class ScenarioRequestBuilder(
    @JvmField val preorderModel: PreOrderJourney
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * An empty time Event falls back to the current moment through Date(), and an empty string
     * Event passes null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        LocationScenario(p1 as Location, p2 as DeliveryOption, (p3 as Event<Calendar?>).value?.time ?: Date(),
            (p4 as Event<String?>).value, preorderModel.locationConfiguration())
}
