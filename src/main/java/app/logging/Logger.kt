package app.logging

import android.util.Log

/** Logs a failed stream of a screen; the screen carries on without it. */
object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun e(error: Throwable) {
        Log.e(TAG, error.message, error)
    }
}
