/*
 * Forwards each status result to callback through h_2.k0 after adjusting two cases: a successful
 * status with code 3 is sent as RESULT_INTERNAL_ERROR with a null code, and code 1 is sent as 2; a
 * failed status with code 3 passes through unchanged.
 */
package app.callback

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class ResultCallback(val callback: TaskCompletionSource<Any?>) : StatusCallback() {
    override fun onStatusResult(status: Status, resultCode: Int) {
        when {
            status.isSuccess && resultCode == 3 -> {
                kotlin.jvm.internal.h_2.k0(Status.RESULT_INTERNAL_ERROR, null, callback)
            }
            resultCode == 1 -> {
                kotlin.jvm.internal.h_2.k0(status, 2, callback)
            }
            else -> kotlin.jvm.internal.h_2.k0(status, resultCode, callback)
        }
    }

}
