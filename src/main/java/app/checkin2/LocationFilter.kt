/*
 * Holds one step of the check-in pipeline, picked by case. Case 0 fetches a full location by id.
 * Case 1 rejects locations where check-in is disabled or must go offline. Case 2 picks nearby
 * candidates from a paged response. Any other case fails when a required nearby list is empty.
 * Rejections show a dialog where needed and then throw CheckInError, which ends the stream that
 * called this step.
 */
package app.checkin2

import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.managers.CheckInManager.CheckInError
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import app.checkin2.CheckInManager as CheckInController
import app.dialog.CustomDialogFragment
import app.dialog.DialogType

class LocationFilter(private val checkInHost: CheckInController, private val case: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (case) {
            // The input must be a Location; only its id is used, and null is passed as the second
            // argument of fetchLocation.
            0 -> {
                val location = value as Location
                return checkInHost.locationRepository.fetchLocation(location.id, null)
            }

            1 -> {
                val location = value as Location
                // Check the location is available for checkins
                if (!location.isCheckinsEnabled) {
                    // This branch runs before the offline check, so a location with check-ins
                    // disabled never reaches the offline dialog.
                    trackEvent("LOCATION_NOT_AVAILABLE")
                    checkInHost.navigator.showDialog(
                        CustomDialogFragment.create(
                            DialogType.ERROR,
                            messageText = checkInHost.resourceManager.getString(
                                R.string.dialog_checkin_disabled_text, formatTitle(location.title)
                            )
                        )
                    )
                    // The dialog is requested first and then the error is thrown, so the user sees
                    // the message while the stream fails with the flag set to true.
                    throw CheckInError(
                        checkInHost.resourceManager.getString(
                            R.string.error_location_disabled, formatTitle(location.title)
                        ), true
                    )
                }
                // Handle offline checkins
                if (location.isOfflineCheckinEnabled
                    && checkInHost.configDataManager.isOfflineEnabled
                ) {
                    // Offline check-in needs both the location's own flag and the app-wide offline
                    // setting. If either is false, the step falls through and returns Unit.
                    checkInHost.navigator.showDialog(
                        OfflineCheckInDialog.newInstance(
                            checkInHost.resourceManager.getString(R.string.dialog_offline_checkin_title),
                            checkInHost.resourceManager.getString(R.string.dialog_offline_checkin_text)
                        )
                    )
                    // The offline dialog takes over from here; throwing stops the online check-in
                    // with the flag set to true.
                    throw CheckInError("Offline check in", true)
                }
                return Unit
            }

            2 -> {
                // With isTabEnabled on, locations farther than 80.0 are dropped first. For
                // example, distances 120, 50, 10, 70 and 30 become 10, 30, 50. With it off nothing
                // is filtered, so the three nearest are kept at any distance. Fewer than three
                // items gives a shorter list, possibly empty.
                return (value as PagedItemsListResponse<Location>).items
                    .filter { !checkInHost.configDataManager.isTabEnabled || it.distance <= 80.0 }
                    .sortedBy { it.distance }
                    .take(3)
            }

            else -> {
                // Because of the short-circuit, the value is only cast and checked when the tab
                // setting is on. With the setting off, any value passes and Unit is returned.
                if (checkInHost.configDataManager.isTabEnabled
                    && (value as List<Location>).isEmpty()
                ) {
                    throw CheckInError(
                        checkInHost.resourceManager.getString(R.string.error_no_locations_nearby),
                        false
                    )
                }
                return Unit
            }
        }
    }
}
