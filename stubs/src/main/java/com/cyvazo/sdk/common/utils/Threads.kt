// Stand-in for the session-recording SDK's thread helpers (the SDK is not served by any registry):
// work for the SDK runs on one background thread; a and c are the bodies the SDK's runnables
// call, which run the action and log a failure instead of throwing it.
package com.cyvazo.sdk.common.utils

import com.cyvazo.sdk.common.logger.Logger
import java.util.concurrent.Executors

private val background = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "sdk-background").apply { isDaemon = true }
}

fun runOnBackgroundThread(block: () -> Unit) {
    background.execute { a(block) }
}

fun a(action: () -> Unit) {
    runCatching(action).onFailure { error ->
        Logger.w(1L, "Threads") { "background action failed: $error" }
    }
}

fun c(action: () -> Unit) {
    runCatching(action).onFailure { error ->
        Logger.w(1L, "Threads") { "main thread action failed: $error" }
    }
}
