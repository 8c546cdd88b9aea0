/*
 * One callback class whose kind, fixed at construction, picks the step of the home screen's
 * location, check-in or user flow it runs against the presenter. invoke casts its input to the
 * type its kind expects, so a mismatched kind and input throws ClassCastException. Kinds 1, 2, 4
 * and 5 go through the two helpers below. Kind 0 and any kind outside 0 to 6 return the result of
 * the presenter call, and the others return Unit.
 */
package app.checkin

import app.actiondetails.ActionHandler
import app.events.ScreenRefreshEvent
import app.mappers.LocationMappers
import rx.adapters.ClearSessionEvent as ResultWrapper
import com.elnono.tenants.tenantname.managers.TopUpManager
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.User
import kotlin.jvm.internal.Lambda

class HomeActionHandler(
    private val presenter: SecretDjPresenter,
    private val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kind 1 stores every location as a debug entry under a fixed key. Any other kind selects the
     * first location and notifies the presenter, so an empty list changes nothing.
     */
    fun handleLocations(locations: List<Location>) {
        when (kind) {
            1 -> {
                val repository = presenter.sdkHelper
                repository.saveLocations(
                    locations.map { location -> LocationMappers.toDebugEntry(location) },
                    "pepper_short_debug_loc"
                )
            }
            else -> {
                if (locations.isNotEmpty()) {
                    presenter.selectedLocation = locations[0]
                    presenter.onLocationSelected()
                }
            }
        }
    }

    /**
     * Kind 4 posts a ScreenRefreshEvent only when the flag is true. Any other kind starts the
     * check-in flow when the flag is true and dispatches the check-in-unavailable action when it
     * is false.
     */
    fun handleFlag(enabled: Boolean) {
        when (kind) {
            4 -> {
                if (enabled) {
                    presenter.eventBus.post(ScreenRefreshEvent())
                }
            }
            else -> {
                if (enabled) {
                    presenter.checkInFlow.start()
                } else {
                    presenter.dispatch(ActionHandler.showCheckInUnavailable)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        return when (kind) {
            // The wrapper's value is cast to an Android Location, and nearby locations are fetched
            // around that point.
            0 -> presenter.locationsRepository.fetchNearbyLocations(
                null,
                (input as ResultWrapper).value as android.location.Location,
                50,
                null
            )
            1 -> {
                handleLocations(input as List<Location>)
                Unit
            }
            2 -> {
                handleLocations(input as List<Location>)
                Unit
            }
            3 -> {
                val error = input as Throwable
                // Only a top-up timeout gets its own action. Every other error is wrapped in
                // ErrorDialogHandler kind 1.
                if (error is TopUpManager.TopUpTimeoutError) {
                    presenter.dispatch(ActionHandler.showTopUpTimeout)
                } else {
                    presenter.dispatch(ErrorDialogHandler(1, error))
                }
                Unit
            }
            4 -> {
                handleFlag(input as Boolean)
                Unit
            }
            5 -> {
                handleFlag(input as Boolean)
                Unit
            }
            6 -> {
                val user = input as User
                // An unverified user is asked to verify and nothing else runs. A verified user
                // first clears the pending reminder. The complete-profile prompt follows only when
                // the profile is incomplete and the config both enables the check and requires a
                // profile.
                if (!user.isVerified()) {
                    presenter.dispatch(ActionHandler.showVerificationRequired)
                } else {
                    presenter.verificationReminder.setPending(false)
                    if (!user.hasCompletedProfile()) {
                        val config = presenter.configDataManager
                        if (config.isProfileCheckEnabled() && config.isProfileRequired()) {
                            presenter.dispatch(ActionHandler.showCompleteProfile)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any other kind checks in at the given location and returns whatever checkIn
                // returns.
                val location = input as Location
                presenter.checkInManager.checkIn(location)
            }
        }
    }
}
