package app.mainthread

import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

/**
 * Supplies the main dispatcher: the main looper's handler, created asynchronous where allowed.
 */
@OptIn(InternalCoroutinesApi::class)
class MainThreadFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        MainThreadHandler(MainThreadHandlers.createMainHandler(Looper.getMainLooper()))

    override fun hintOnError(): String =
        "The main dispatcher needs the Android main looper; tests can replace it with Dispatchers.setMain"
}
