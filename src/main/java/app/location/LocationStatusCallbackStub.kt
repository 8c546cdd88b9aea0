/*
 * Receives a location status callback over Binder. On the first transaction code it reads a Status
 * and then a Location, in that order, checks that no data is left in the parcel, and forwards both
 * with callback to a helper. Any other code returns false, reporting the transaction as unhandled.
 */
package app.location

import android.location.Location
import android.os.Binder
import android.os.Parcel
import app.auth.signin.IntentCallbackStub
import app.parcel.ParcelHelper
import com.google.android.gms.tasks.TaskCompletionSource as ListenerNotifier
import com.google.android.gms.common.api.Status

/**
 * Binder stub for `ILocationStatusCallback`: reads the status and the location
 * from the transaction and hands both to [callback].
 */
class LocationStatusCallbackStub(
    val callback: ListenerNotifier<Location>
) : IntentCallbackStub(
    "com.google.android.gms.location.internal.ILocationStatusCallback",
    Binder.FIRST_CALL_TRANSACTION + 0x02
) {
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code == Binder.FIRST_CALL_TRANSACTION) {
            val status = ParcelHelper.readParcelable(data, Status.CREATOR)
            val location = ParcelHelper.readParcelable(data, Location.CREATOR)
            ParcelHelper.enforceNoDataAvail(data)
            kotlin.jvm.internal.h_2.g0(status, location, callback)
            return true
        }
        return false
    }
}
