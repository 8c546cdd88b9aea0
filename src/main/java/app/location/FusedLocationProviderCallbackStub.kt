package app.location

import android.os.Binder
import android.os.Parcel
import app.auth.signin.IntentCallbackStub
import app.result.LocationUnavailableListener

/**
 * Binder stub for `IFusedLocationProviderCallback`. Code 1 carries a status
 * result that is handed to the callback, code 2 notifies the stored listener.
 * Every instance is expected to be a [FusedLocationCallback]; its [FusedLocationCallback.kind]
 * decides how the stored payload is used.
 */
abstract class FusedLocationProviderCallbackStub : IntentCallbackStub(
    "com.google.android.gms.location.internal.IFusedLocationProviderCallback",
    Binder.FIRST_CALL_TRANSACTION + 0x02
), IFusedLocationProviderCallback {
    /**
     * Both branches cast this to FusedLocationCallback, so a subclass of any other type fails with
     * ClassCastException on the first transaction.
     */
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean = when (code) {
        Binder.FIRST_CALL_TRANSACTION -> {
            val result = ParcelHelper.readParcelable(data, StatusResult.CREATOR)
            ParcelHelper.enforceNoDataAvail(data)
            val impl = this as FusedLocationCallback
            val kind = impl.kind
            val callback = impl.callback
            // Only kind 0 forwards the stored payload with the status; every other kind passes
            // null, because for those kinds the payload is the listener used by code 2.
            when (kind) {
                0 -> kotlin.jvm.internal.h_2.g0(
                    result.status,
                    impl.payload,
                    callback
                )

                else -> kotlin.jvm.internal.h_2.g0(result.status, null, callback)
            }
            true
        }

        // Code 2 carries no data, so nothing is read from the parcel.
        Binder.FIRST_CALL_TRANSACTION + 0x01 -> {
            val impl = this as FusedLocationCallback
            // Kind 0 ignores this notification; other kinds require the payload to be a
            // LocationUnavailableListener or the cast fails.
            when (impl.kind) {
                0 -> Unit
                else -> (impl.payload as LocationUnavailableListener).onLocationUnavailable()
            }
            true
        }

        else -> false
    }
}
