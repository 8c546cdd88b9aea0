// Stand-in for paging's PagingData (paging is not served by the registry) under the name the app
// gives it: the flow of page events, the receivers of the UI's retry/refresh calls and of its access
// hints, and the cached page event.
package app.checkout.flow

import kotlinx.coroutines.flow.Flow

class UiEvent(
    @JvmField val flow: Flow<*>,
    @JvmField val uiReceiver: Any?,
    @JvmField val hintReceiver: Any?,
    @JvmField val cachedPageEvent: Function0<*>?,
)
