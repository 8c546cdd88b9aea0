/*
 * Receives the location settings result over Binder. On the first transaction code it reads one
 * LocationSettingsResult and checks that nothing is left in the parcel. It then forwards the
 * result's status, the result wrapped in a LocationSettingsResponse, and callback to a helper. Any
 * other code returns false, reporting it as unhandled.
 */
package app.location

import android.os.Binder
import android.os.Parcel
import app.auth.signin.IntentCallbackStub
import app.parcel.ParcelHelper
import com.google.android.gms.location.LocationSettingsResult as CallResult
import com.google.android.gms.location.LocationSettingsResponse as CallResultHolder
import com.google.android.gms.tasks.TaskCompletionSource as ListenerNotifier

/**
 * Binder stub for `ISettingsCallbacks`: reads the settings result from the
 * transaction and hands it to [callback].
 */
class SettingsCallbacksStub(
    val callback: ListenerNotifier<CallResultHolder>
) : IntentCallbackStub(
    "com.google.android.gms.location.internal.ISettingsCallbacks",
    Binder.FIRST_CALL_TRANSACTION + 0x02
) {
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        if (code == Binder.FIRST_CALL_TRANSACTION) {
            val result = ParcelHelper.readParcelable(data, CallResult.CREATOR)
            ParcelHelper.enforceNoDataAvail(data)
            kotlin.jvm.internal.h_2.g0(result.status, CallResultHolder(result), callback)
            return true
        }
        return false
    }
}
