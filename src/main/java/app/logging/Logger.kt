package app.logging

import android.util.Log

/** Logs a failed stream of a screen; the screen carries on without it. */
object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun e(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    /** Logs a failure with the caller's own message. */
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }
}
