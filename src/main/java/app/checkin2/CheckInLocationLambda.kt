/*
 * Depending on mode, this either starts a check-in of the stored type or turns a LocationState
 * into a Single. That Single emits the found location, asks the manager to enable location
 * services, or fails with a CheckInError carrying the select-location message.
 */
package app.checkin2

import app.navigation2.DeepLinkType
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import io.reactivex.Single

class CheckInLocationLambda(private val checkInManager: CheckInManager, private val checkInType: DeepLinkType, private val mode: Int) : (Any) -> Any {
    override fun invoke(locationState: Any): Any {
        val manager = this.checkInManager

        val deepLinkType = this.checkInType
        when (mode) {
            // Mode 0 ignores its argument and returns what checkInAtLocation gives for the stored
            // type.
            0 -> return manager.checkInAtLocation(deepLinkType)
            // Wrapped as the app's Rx single (the chain's adapter takes the obfuscated SingleSource).
            else -> return io.reactivex.x_2.wrap<Any>(when (val state = locationState as LocationState) {
                is LocationFound -> Single.just(state.location)
                is LocationDisabled -> Single.create<Any> { emitter -> manager.requestLocationEnabled(deepLinkType, emitter) }
                else /* LocationUnavailable */ -> Single.error<Any>(CheckInError(manager.resourceManager.getString(R.string.error_select_location), true))
            } as Single<Any>)
        }
    }

}
