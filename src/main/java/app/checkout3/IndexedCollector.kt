/*
 * Adapts each value from an upstream flow for a downstream collector, choosing a transform by the
 * index fixed at construction. Each branch casts the value to the type it expects, so a value of
 * another type fails with a ClassCastException. The branch then forwards, filters, maps or
 * flattens the value. IndexedFlow creates a new instance for each collection, and the instance
 * keeps no state beyond the downstream and the index.
 */
package app.checkout3

import app.checkout.flow.UiEventSource
import app.checkout.flow.UiEvent as UiEventStream
import app.checkout.flow.hintSink
import app.checkout.flow.receiver
import com.dorvono.peppersdk.model.users.User
import com.dorvono.peppersdk.model.users.UserCredential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class IndexedCollector(val downstream: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // The index never changes, so every emission in one collection takes the same branch; index 16
    // and any other unlisted index forward only non-null values.
    when (index) {

      // Unwraps a stored result: failures are rethrown, data is forwarded
      0 -> when (val result = value as StoreResult<*>) {
        is BaseBottomSheetDialog -> throw result.exception
        is BasketItem -> throw result.exception
        is ModuleScope -> downstream.emit(result.value)
        is UninitializedResult -> error(
          "This is a bug in DataStore. Please file a bug at: " +
            "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
        )
      }

      // Re-wraps the source's events in a new stream that shares the parent's receivers
      1 -> {
        val source = value as UiEventSource
        val events = source.cache.events
          .onStart { source.onCollectStart() }
          .onCompletion { source.onCollectEnd() }
        val parent = source.parent
        downstream.emit(
          UiEventStream(events, parent.receiver, parent.hintSink) { source.latestEvent() },
        )
      }

      // Drops pairs whose second element is null: (a, null) emits nothing, and (a, 5) emits 5.
      2 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }

      3 -> if (value as Boolean) downstream.emit(value)

      // Only the values 3 and 4 pass, so 2 or 5 are dropped.
      4 -> if ((value as Int).let { it == 3 || it == 4 }) downstream.emit(value)

      5 -> if (value as Int != 0) downstream.emit(value)

      6 -> if ((value as Triple<*, *, *>).first as Boolean) downstream.emit(value)

      7 -> if ((value as String).isNotBlank()) downstream.emit(value)

      // Emits true when at least one credential is both non-primary and verified, and false for a
      // null or empty credential list.
      8 -> downstream.emit((value as User).credentials?.any {
        val credential: UserCredential = it
        !credential.isPrimary() && credential.isVerified()
      } ?: false)

      // Emits the inverse of hasBirthdate, so a user without a birthdate yields true.
      9 -> downstream.emit(!(value as User).hasBirthdate())

      // Passes only false values, the opposite of branches 11 and 12, which pass only true.
      10 -> if (!(value as Boolean)) downstream.emit(value)

      11 -> if (value as Boolean) downstream.emit(value)

      12 -> if (value as Boolean) downstream.emit(value)

      // Maps a count to a flag: 0 or -2 give false, and 1 gives true.
      13 -> downstream.emit((value as Int) > 0)

      14 -> downstream.emit((value as Int) > 0)

      // Forwards every value of the received flow
      15 -> collectFlow(value as Flow<Any?>)

      else -> if (value != null) downstream.emit(value)
    }
  }

  /**
   * emitAll suspends until the inner flow completes, so successive inner flows are forwarded one
   * after another and never interleaved.
   */
  private suspend fun collectFlow(flow: Flow<Any?>) = downstream.emitAll(flow)
}
