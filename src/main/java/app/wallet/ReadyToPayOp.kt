/*
 * Sends an is-ready-to-pay request to the wallet service over Binder and lets a callback stub
 * carry the answer back. execute casts the handle to a ServiceClient and the payload to a
 * ParcelHelper, and wraps the helper in a type-0 ReadyCallbackStub. It writes the request, the
 * client's bundle and the stub's binder into a parcel and sends it as transaction 14. A
 * RemoteException is logged, and for a type-0 stub it is passed to g0 with Status.h and false.
 */
package app.wallet

import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import app.common.status.ResultCallback
import app.parcel.ResponseHandle
import com.google.android.gms.common.api.Status
import tasks.ParcelHelper
import walletservice.ParcelUtils
import walletservice.ReadyCallbackStub
import walletservice.ServiceClient
import walletservice.ServiceProxy

class ReadyToPayOp(val client:WalletRequest) : ResultCallback<Any?> {

    override fun execute(responseHandle: ResponseHandle, o: Any?) {
        val responseHandle1=responseHandle as ServiceClient
        val parcelHelper=o as ParcelHelper<Any?>?
        val walletRequest=client
        // The stub's binder travels inside the request, so any answer comes back through the stub
        // rather than through a reply parcel.
        val readyCallbackStub=ReadyCallbackStub(0, parcelHelper)
        try {
            val serviceProxy=responseHandle1.getService() as ServiceProxy
            val bundle=responseHandle1.getRequestBundle()
            val parcel0=Parcel.obtain()
            // Binder checks the interface token before the receiver reads the rest, so it goes
            // first and the fields after it must keep the order the service reads.
            parcel0.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
            ParcelUtils.writeTypedObject(parcel0, walletRequest)
            ParcelUtils.writeTypedObject(parcel0, bundle)
            parcel0.writeStrongBinder(readyCallbackStub)
            try {
                // Transaction 14 is a one-way call
                serviceProxy.remote.transact(14, parcel0, null, 1)
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                parcel0.recycle()
            }
        }
        catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            val status=Status.h
            val bundle: Bundle=Bundle.EMPTY
            // Only a type-0 stub is told of the failure; other types stop after the log.
            when(readyCallbackStub.type) {
                0 -> {
                    kotlin.jvm.internal.h_2.g0(status, false, readyCallbackStub.source)
                    return
                }
            }
        }

    }
}
