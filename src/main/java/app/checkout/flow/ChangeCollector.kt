package app.checkout.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangeCollector<T>(
    private val maxSeen: Ref.IntRef,
    private val downstream: FlowCollector<T>,
) : FlowCollector<IndexedValue<T>> {
    override suspend fun emit(value: IndexedValue<T>) = emitChange(value)
    // Forwards only values whose index is past the highest one seen so far.
    suspend fun emitChange(values: IndexedValue<T>) {
        val absoluteIndex = values.index
        val value = values.value
        // Strictly greater, so a repeated or older index is dropped; with maxSeen at 3, index 3 is
        // skipped and index 4 is emitted.
        if (absoluteIndex > maxSeen.element) {
            downstream.emit(value)
            // Updated only after the emit returns, so if downstream throws, the index is not
            // recorded.
            maxSeen.element = absoluteIndex
        }
    }
}
