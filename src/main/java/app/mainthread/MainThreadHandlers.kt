package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Provides [MAIN_THREAD_HANDLER].
 */
object MainThreadHandlers {

    /** Wraps a [Handler] bound to [Looper.getMainLooper], or is null if it could not be created. */
    val MAIN_THREAD_HANDLER: MainThreadHandler? = runCatching {
        MainThreadHandler(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile private var CHOREOGRAPHER: Choreographer? = null

    /**
     * Creates an asynchronous handler for [looper] where the platform allows it, else a plain one.
     * @see Handler.createAsync
     * @see Handler.Handler
     */
    @JvmStatic
    @SuppressLint("BlockedPrivateApi", "DiscouragedPrivateApi")
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
                .let { it as Handler }
                .let { return it }
        }
        try {
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                java.lang.Boolean.TYPE)
                .newInstance(looper, null, true) as Handler
        }
        catch (e: NoSuchMethodException) { return Handler(looper) }
    }
}
