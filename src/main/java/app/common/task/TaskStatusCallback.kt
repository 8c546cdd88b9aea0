package app.common.task

import app.common.status.StatusCallback
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Status callback that completes [completionSource] with [result] on success, or fails it with the
 * status.
 */
open class TaskStatusCallback(
    @JvmField val result: Any?,
    @JvmField val completionSource: TaskCompletionSource<Any?>
) : StatusCallback()
