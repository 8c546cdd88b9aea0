package app.lambdas

import app.locations2.LocationsViewModel
import app.locations2.ApplyRangeFilter
import androidx.paging.PagingData as UiEvent
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.withContext
import app.location2.LocationItem

class DobEnrollmentFlowTransform(
    private val upstream: FlowCollector<Any?>,
    private val state: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    // Emits SharingCommand.START once, when the collected count first becomes positive
    constructor(
        started: Ref.BooleanRef,
        upstream: FlowCollector<Any?>
    ) : this(upstream, started, kind = 4)

    /**
     * The kind fixed at construction selects the transform, and state is cast to the type that
     * kind needs, so a wrong pairing throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // value: Date?  — state: SignUpViewModel
                val date = value as Date?
                val result = if (date != null)
                    (state as SignUpViewModel).validationManager.isDateAllowed(date)
                else
                    false
                // A missing date never passes, since the submit reads a passed value as a date. A
                // given date that fails the check goes on as null, which the dialog shows
                // as an invalid date; a missing one goes on as false.
                upstream.emit(if (result) true else if (date != null) null else false)
            }
            1 -> {
                // value: Pair of location and range flag — state: UiEvent
                val pair = value as Pair<*, *>
                val location = pair.first as LocationItem
                val isRange = pair.second as Boolean
                val uiEvent = state as UiEvent<*>
                // Filtering runs on Dispatchers.Default so it stays off the caller's thread; the
                // result is emitted back in the collector's context.
                val result = withContext(Dispatchers.Default) {
                    ApplyRangeFilter(
                        isRange,
                        uiEvent,
                        location
                    , null).invokeSuspend(Unit)
                }
                upstream.emit(result)
            }
            2 -> {
                // value: List — true when it is non-empty or locations are stored
                val hasOffers = (value as List<*>).isNotEmpty() || (state as LocationsViewModel).storageHelper.hasStoredLocations()
                upstream.emit(hasOffers)
            }
            3 -> {
                // Emits each value together with its running index
                val holder = state as Ref.IntRef
                val index = holder.element
                holder.element = index + 1
                // The counter is checked after incrementing; once it passes Int.MAX_VALUE it wraps
                // negative and this throws instead of emitting a negative index.
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                upstream.emit(IndexedValue(index, value))
            }
            else -> emitStartOnce((value as Number).toInt())
        }
    }

    suspend fun emitStartOnce(i: Int) {
        // A count of zero or less emits nothing. START is emitted once, the first time the count
        // rises above zero, because the shared flag then stays set.
        if (i > 0) {
            val holder = state as Ref.BooleanRef
            if (!holder.element) {
                holder.element = true
                upstream.emit(SharingCommand.START)
            }
        }
    }
}
