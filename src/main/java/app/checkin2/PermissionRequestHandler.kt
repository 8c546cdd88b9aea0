/*
 * Applies permission-request results to the controller's state. Cases 0 and 1 store a Boolean in
 * locationEnabled. Case 2 stores whether the value is AppState.Granted. Case 3 handles a failed
 * request. Any other case increments counter.
 */
package app.checkin2

import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionRequestCanceledException

class PermissionRequestHandler(
    private val viewModel: AnchorLocationsController, private val case: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (case) {
            0 -> {
                viewModel.locationEnabled.value = value as Boolean
            }

            1 -> {
                viewModel.locationEnabled.value = value as Boolean
            }

            2 -> {
                viewModel.stateFlow.value = value is AppState.Granted
            }

            3 -> {
                val error = value as Throwable
                viewModel.stateFlow.value = false
                // A cancelled request still sets the state to false, but only other errors are
                // logged.
                if (error !is PermissionRequestCanceledException) {
                    AppLogger.logError("Failed to request location permissions", error)
                }
            }

            else -> {
                viewModel.counter.value++
            }
        }
    }
}
