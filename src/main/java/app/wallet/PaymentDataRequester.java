/*
 * Sends the payment-data call to the remote wallet service. onResult casts its two arguments to
 * the service client and a parcel helper, and marks the client's request extras to ask for an
 * auto-resolvable result. It then sends the request, those extras and a callback binder in one
 * Binder transaction. A RemoteException is logged and reported through the same callback with
 * Status.h and no data, so the helper gets an answer on both paths.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.parcel.ResponseHandle;
import result.ParcelHelper;
import status.ServiceCall;
import app.wallet2.ParcelUtils;
import app.wallet2.ReadyCallbackStub;
import app.wallet2.ServiceClient;
import app.wallet2.ServiceProxy;

public final class PaymentDataRequester implements ServiceCall {
	public final PaymentDataRequest request;

	@Override
	public final void onResult(ResponseHandle handle, Object result) {
		ServiceClient api = (ServiceClient) handle;
		ParcelHelper helper = (ParcelHelper) result;
		PaymentDataRequest request = this.request;
		Bundle b = api.getRequestExtras();
		b.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
		// The callback is created before the try block so that the catch block can report the
		// failure through it.
		ReadyCallbackStub callback = new ReadyCallbackStub(1, helper);

		try {
			ServiceProxy service = (ServiceProxy) api.getService();
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
			ParcelUtils.writeTypedObject(data, request);
			ParcelUtils.writeTypedObject(data, b);
			data.writeStrongBinder(callback);

			try {
				// Transaction 19, sent as a one-way call (flag 1)
				service.remote.transact(19, data, (Parcel)null, 1);
			} finally {
				// The Parcel is recycled in a finally block so that the pooled Parcel is returned
				// even when transact throws.
				data.recycle();
			}
		} catch (RemoteException e) {
			Log.e("WalletClientImpl", "RemoteException getting payment data", e);
			callback.deliver(Status.h, null);
		}
	}

	public PaymentDataRequester(PaymentDataRequest request) {
		this.request = request;
	}
}
