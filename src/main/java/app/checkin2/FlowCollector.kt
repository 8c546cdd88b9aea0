/*
 * Suspends while collecting the controller's mode flow, passing each value to onModeChanged.
 */
package app.checkin2

class ModeFlowCoroutine(private val viewModel: AnchorLocationsController) {
    suspend fun run() {
        viewModel.modeFlow.collect(viewModel::onModeChanged)
    }
}
