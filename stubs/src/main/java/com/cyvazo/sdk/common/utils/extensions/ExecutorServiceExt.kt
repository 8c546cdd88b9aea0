// Stand-in for the session-recording SDK's executor extensions (the SDK is not served by any
// registry): a is the body of a task the SDK submits, which runs the action and logs a failure.
@file:JvmName("ExecutorServiceExtKt")
package com.cyvazo.sdk.common.utils.extensions

import com.cyvazo.sdk.common.logger.Logger

fun a(action: () -> Unit) {
    runCatching(action).onFailure { error ->
        Logger.w(1L, "ExecutorService") { "task failed: $error" }
    }
}
