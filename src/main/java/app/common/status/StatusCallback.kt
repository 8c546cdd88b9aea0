/*
 * Binder stub for status callbacks. It handles only transaction code 1, reading a Status from the
 * parcel and passing it with the callback's result and completion source onward.
 */
package app.common.status

import android.os.Parcel
import app.auth.signin.IntentCallbackStub
import app.common.task.TaskStatusCallback
import app.parcel.ParcelHelper
import com.google.android.gms.common.api.Status
import kotlin.jvm.internal.h_2

abstract class StatusCallback : IntentCallbackStub("com.google.android.gms.common.api.internal.IStatusCallback", 1) {
    final override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?): Boolean {
        // Any other code returns false, reporting the transaction as unhandled.
        if (code != 1) return false
        val status = ParcelHelper.readTypedObject(data, Status.CREATOR)
        ParcelHelper.enforceNoDataAvail(data)
        // Throws ClassCastException for any subclass that is not a TaskStatusCallback.
        val callback = this as TaskStatusCallback
        h_2.g0(status, callback.result, callback.completionSource)
        return true
    }
}
