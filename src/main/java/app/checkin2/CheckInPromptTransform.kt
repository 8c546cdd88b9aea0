package app.checkin2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * For each value of the prompt manager's flow, the anchor locations' permission flag: null until
 * the permission has been checked, then whether location access is granted.
 */
class CheckInPromptTransform(private val viewModel: AnchorCheckInPromptController) : suspend (Any?) -> Flow<Boolean?> {
    // The launcher's shape (FlowAwaitCoroutine passes it with a null continuation)
    constructor(viewModel: AnchorCheckInPromptController, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: Any?): Flow<Boolean?> = viewModel.anchorLocationsManager.permissionGranted
}
