/*
 * Receives Google Play services wallet callbacks over Binder. The stub registers itself under the
 * IWalletServiceCallbacks descriptor, and onTransact hands each call to dispatchTransaction, which
 * checks the interface token and then reads the arguments in the order the sender wrote them.
 * Codes 3, 9 and 14 forward results to ReadyCallbackStub. The other known codes are read and
 * discarded, and unknown codes return false. Those three codes cast this to ReadyCallbackStub, so
 * the concrete stub must be that subclass.
 */
package app.wallet2

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import app.payments.ErrorStatus
import app.wallet.ExtraData
import app.wallet.FullWalletData
import app.wallet.PendingIntentHolder
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.FullWallet
import com.google.android.gms.wallet.MaskedWallet
import kotlin.jvm.internal.h_2

abstract class WalletCallbacksStub : Binder(), IInterface {
  init {
// attachInterface makes queryLocalInterface with this descriptor return this object, so a caller
// in the same process gets it without going through parcels.
attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks")
  }
  final override fun asBinder(): IBinder {
return this
  }
  final override fun onTransact(i: Int, parcel: Parcel, parcel2: Parcel?, i2: Int): Boolean {
    return dispatchTransaction(i, parcel, parcel2, i2)
  }
  fun dispatchTransaction(i: Int, parcel: Parcel, parcel2: Parcel?, i2: Int): Boolean {
    // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system transactions that
    // Binder.onTransact handles. When it does not handle one, the when below finds no match and
    // returns false.
    if (i > 16777215) {
      val superVar = super.onTransact(i,parcel,parcel2,i2)
      if (superVar) {
        return true
      }
    } else {
      // enforceInterface reads the caller's interface token and throws SecurityException if it is
      // not this descriptor. interfaceDescriptor is set by attachInterface in init, so it is
      // non-null here.
      parcel.enforceInterface(interfaceDescriptor!!)
    }
    when (i) {
      1,2 -> {
        // Parcels are read by position, so even an unused leading int must be consumed before the
        // wallet object and the Bundle that follow.
        parcel.readInt()
        if (i == 1) {
          ParcelReader.readParcelable(parcel, MaskedWallet.CREATOR)
        } else {
          ParcelReader.readParcelable(parcel, FullWallet.CREATOR)
        }
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      3 -> {
        val statusCode = parcel.readInt()
        val isReady = parcel.readInt() != 0
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
        val stub = this as ReadyCallbackStub
        when (stub.state) {
          // Only state 0 forwards. In any other state the call is consumed and dropped. The raw
          // status code is wrapped in a Status with no message.
          0 -> h_2.g0(Status(statusCode, null), isReady, stub.callback)
        }
        return true
      }
      4, 6 -> {
        parcel.readInt()
        if (i == 6) {
          parcel.readInt()
        }
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      7 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, BytePayload.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      8, 11 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      9 -> {
        val status = ParcelReader.readParcelable(parcel, Status.CREATOR) as Status?
        val isReady = parcel.readInt() != 0
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
        val stub = this as ReadyCallbackStub
        when (stub.state) {
          // The Status read here may be null, and it is passed on as it is.
          0 -> h_2.g0(status, isReady, stub.callback)
        }
        return true
      }
      10 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, ByteBlob.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      12 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, ExtraData.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      13 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      14 -> {
        val status = ParcelReader.readParcelable(parcel, Status.CREATOR) as Status?
        val fullWalletData = ParcelReader.readParcelable(parcel, FullWalletData.CREATOR) as FullWalletData?
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
        val stub = this as ReadyCallbackStub
        // Both values may be null. Unlike codes 3 and 9, this call is made regardless of state.
        stub.onFullWalletLoaded(status, fullWalletData)
      }
      15 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, ResultPayload.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      16 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, ByteMessage.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      17 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, IntentHolder.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      18 -> {
        parcel.readInt()
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      19 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, PendingIntentHolder.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      20 -> {
        ParcelReader.readParcelable(parcel, Status.CREATOR)
        ParcelReader.readParcelable(parcel, ErrorStatus.CREATOR)
        ParcelReader.readParcelable(parcel, Bundle.CREATOR)
        ParcelReader.enforceNoDataAvail(parcel)
      }
      else -> return false
    }
    // Known codes count as handled. No branch writes to parcel2, so any reply the caller asked for
    // comes back empty.
    return true
  }
}
