/*
 * Bridges a coroutine to an Rx SingleEmitter by passing the first non-null value mapped from the
 * preferences flow to onSuccess.
 */
package app.checkin2

import io.reactivex.SingleEmitter
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge

@OptIn(FlowPreview::class)
class FlowAwaitCoroutine(private val viewModel: AnchorCheckInPromptController, private val observer: SingleEmitter<Boolean>) {
    suspend operator fun invoke() {
        val source = viewModel.preferences
        // first() suspends until a non-null value arrives and then stops collecting. If the flow
        // ends before that, it throws and onSuccess is never called.
        val first = source.flatMapMerge(transform = CheckInPromptTransform(viewModel, null)).filterNotNull().first()
        observer.onSuccess(first)
    }
}
