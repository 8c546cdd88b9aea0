// Stands in for the paging library's shared (multicast) page data (R8 renamed; paging is not
// served by the registry): the source that re-publishes one UiEvent (PagingData) to several
// collectors, with the event cache they replay and the receivers they share.
package app.checkout.flow

import kotlinx.coroutines.flow.Flow

/** The UI-command receiver of a UiEvent, as the shared source names it. */
val UiEvent.receiver: Any? get() = uiReceiver

/** The access-hint receiver of a UiEvent, as the shared source names it. */
val UiEvent.hintSink: Any? get() = hintReceiver

/**
 * A shared source of page data: [cache] holds the events replayed to each new collector,
 * [parent] the page data whose receivers the re-published streams share; [onCollectStart] and
 * [onCollectEnd] count the active collectors.
 */
class UiEventSource(val parent: UiEvent, val cache: Cache) {

    /** The replayed events and the last of them. */
    class Cache(val events: Flow<Any?>) {
        @Volatile
        var latest: Any? = null
    }

    @Volatile
    var activeCollectors: Int = 0
        private set

    suspend fun onCollectStart() {
        synchronized(this) { activeCollectors++ }
    }

    suspend fun onCollectEnd() {
        synchronized(this) { activeCollectors-- }
    }

    fun latestEvent(): Any? = cache.latest
}
