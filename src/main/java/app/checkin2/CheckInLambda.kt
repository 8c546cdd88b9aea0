/*
 * Each mode runs one step of the check-in prompt flow against the shared
 * AnchorCheckInPromptController. Mode 2 turns an optional location into a Single. Mode 3 decides
 * whether to go on. Any other mode starts the check-in, and its errors come back through a new
 * mode-0 instance, so every check-in error is shown the same way.
 */
package app.checkin2

import android.location.Location
import app.customviews.ErrorAndResultMapper
import app.navigation2.DeepLinkType
import optional.OptionalValue
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import io.reactivex.Single

class CheckInLambda(
    private val viewModel: AnchorCheckInPromptController,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val unit = Unit
        val deepLinkType = DeepLinkType.CHECKIN
        val model = viewModel
        when (mode) {
            0 -> {
                val throwable = p1 as Throwable
                // Retryable CheckInErrors stay silent. Any other throwable is shown with its
                // message under the check-in error title.
                if (throwable !is CheckInError || !throwable.retryable) {
                    model.bus.showError(
                        model.resourceManager.getString(R.string.error_checkin_title),
                        throwable.message
                    )
                }
                return unit
            }
            1 -> {
                val countState = model.count
                // The stored value is read as a Number. max keeps the result at zero or above, so
                // -5 becomes max(0, -4) = 0.
                countState.value = Math.max(0, (countState.value as Number).toInt() + 1)
                return unit
            }
            2 -> {
                val location = (p1 as OptionalValue<*>).value as Location?
                if (location != null) {
                    // Searches for CHECKIN locations around the given point and maps the Single
                    // through checkInMapper.
                    return model.locationsManager.findLocations(arrayOf(deepLinkType), location, 1, null).map(ErrorAndResultMapper.checkInMapper)
                }
                // Without a location the result depends only on the configuration
                return Single.just(!model.configDataManager.isLocationRequired())
            }
            3 -> {
                val success = p1 as Boolean
                // Continues only when the previous step succeeded and storageHelper holds no
                // check-in yet.
                return success && model.storageHelper.checkIn == null
            }
            else -> {
                val success = p1 as Boolean
                // The check-in holds checkingInProgress until it ends, as the home's own check-in
                // does, so one check-in (and one prompt) runs at a time.
                if (success && model.checkingInProgress.compareAndSet(false, true)) {
                    // doFinally clears the flag on success, error or dispose, so a failed check-in
                    // does not block the next one.
                    model.checkInManager.checkInAtLocation(deepLinkType, true).doFinally { model.checkingInProgress.set(false) }.subscribe(
                        { ErrorAndResultMapper.checkInResultHandler(it) },
                        { CheckInLambda(model, 0)(it) }
                    )
                }
                return unit
            }
        }
    }
}
