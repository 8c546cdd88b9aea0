/*
 * Collects the controller's location values, converted by toFlow, into onLocationChanged.
 */
package app.checkin2

class LocationPermissionCoroutine(private val viewModel: AnchorLocationsController) {
    suspend fun run() {
        toFlow(viewModel.locationFlow).collect(viewModel::onLocationChanged)
    }
}
