/*
 * Immutable result record that combines a merchant id, billing info, a shipping address, a status,
 * a transaction id, a token and two Bundles, serialized as one tagged parcel under ids 1 to 8. The
 * nested BillingInfo, UserAddress and ErrorDetail are passed to writeParcelable with the caller's
 * flags. The class also declares the ReflectedParcelable marker from Play services common
 * internals.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class FullWalletData extends BaseParcelable implements com.google.android.gms.common.internal.ReflectedParcelable {
	public final String merchantId;
	public final BillingInfo billingInfo;
	public final UserAddress shippingAddress;
	public final ErrorDetail status;
	public final String transactionId;
	public final Bundle extras;
	public final String token;
	public final Bundle metadata;

	public static final Parcelable.Creator<FullWalletData> CREATOR = new WalletParcelCreator(14);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// All eight writes must stay between beginHeader and finishHeader, and finishHeader must
		// get the position returned here.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 1, this.merchantId);
		// billingInfo and status are this package's own parcelables, so changing their ids changes
		// what sits nested at ids 2 and 4.
		ParcelWriter.writeParcelable(parcel, 2, this.billingInfo, flags);
		ParcelWriter.writeParcelable(parcel, 3, this.shippingAddress, flags);
		ParcelWriter.writeParcelable(parcel, 4, this.status, flags);
		ParcelWriter.writeString(parcel, 5, this.transactionId);
		// Two separate Bundles are written, extras at id 6 and metadata at id 8, and the token
		// String sits between them at id 7.
		ParcelWriter.writeBundle(parcel, 6, this.extras);
		ParcelWriter.writeString(parcel, 7, this.token);
		ParcelWriter.writeBundle(parcel, 8, this.metadata);
		ParcelWriter.finishHeader(parcel, header);
	}

	public FullWalletData(String merchantId, BillingInfo billingInfo, UserAddress shippingAddress, ErrorDetail status, String transactionId, Bundle extras, String token, Bundle metadata) {
		this.merchantId = merchantId;
		this.billingInfo = billingInfo;
		this.shippingAddress = shippingAddress;
		this.status = status;
		this.transactionId = transactionId;
		this.extras = extras;
		this.token = token;
		this.metadata = metadata;
	}
}
