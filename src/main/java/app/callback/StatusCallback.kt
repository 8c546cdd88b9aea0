package app.callback

import android.os.Parcel
import app.auth.signin.IntentCallbackStub
import app.parcel.ParcelHelper
import com.google.android.gms.common.api.Status

/**
 * Binder stub of the autofill permission-state callback: transaction code 1 carries a Status and
 * an int result code, handed to [onStatusResult]; any other code is reported as unhandled.
 */
abstract class StatusCallback :
    IntentCallbackStub("com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback", 1) {

    final override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?): Boolean {
        if (code != 1) return false
        val status = ParcelHelper.readTypedObject(data, Status.CREATOR)
        val resultCode = data.readInt()
        onStatusResult(status, resultCode)
        return true
    }

    abstract fun onStatusResult(status: Status, resultCode: Int)
}
