// Stand-in for the session-recording SDK's Logger (the SDK is not served by any registry): the
// SDK's debug lines go to the Android log under "Smartlook", built only when that level is on.
package com.cyvazo.sdk.common.logger

import android.util.Log

object Logger {
    private const val TAG = "Smartlook"

    @JvmStatic
    fun privateD(category: Long, name: String, message: () -> String) {
        log(Log.DEBUG, name, message)
    }

    @JvmStatic
    fun privateV(category: Long, name: String, message: () -> String) {
        log(Log.VERBOSE, name, message)
    }

    @JvmStatic
    fun w(category: Long, name: String, message: () -> String) {
        log(Log.WARN, name, message)
    }

    private fun log(priority: Int, name: String, message: () -> String) {
        if (Log.isLoggable(TAG, priority)) {
            Log.println(priority, TAG, "$name: ${message()}")
        }
    }
}
