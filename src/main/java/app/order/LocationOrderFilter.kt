/*
 * Callback bound to one location whose mode picks between filtering a list of orders and gating on
 * a Boolean.
 */
package app.order

import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogPresenter.OrderStartException.UserCanceled
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class LocationOrderFilter(
        @JvmField val location: Location,
        @JvmField val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 0 keeps orders placed at this location; any other mode emits the location on true and
     * fails with UserCanceled on false.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> (p1 as List<OrderV4>).filter { it.locationId == location.id }
        else -> if (p1 as Boolean) Single.just(location)
        else Single.error<Location>(UserCanceled)
    }
}
