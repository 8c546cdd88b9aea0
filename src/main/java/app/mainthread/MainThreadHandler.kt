package app.mainthread

import android.os.Handler
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Main-thread coroutine dispatcher that posts to [handler]; the work is handed to the library's
 * handler dispatcher.
 */
class MainThreadHandler(val handler: Handler) : MainCoroutineDispatcher() {
    private val dispatcher = handler.asCoroutineDispatcher()

    override val immediate: MainCoroutineDispatcher
        get() = dispatcher.immediate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun toString(): String = dispatcher.toString()
}
