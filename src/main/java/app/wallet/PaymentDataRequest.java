/*
 * Mutable payment request that records which contact details, card networks, shipping options,
 * countries, result and transaction specs, merchant id, extras and nonce the caller wants. It is
 * serialized as a tagged parcel under ids 1 to 12. The no-argument constructor sets only enabled,
 * to true, and leaves every other field at its default for callers to fill in afterwards, while
 * the full constructor sets them all. PaymentDataRequester sends an instance of it to the remote
 * service.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class PaymentDataRequest extends BaseParcelable {
	public boolean emailRequired;
	public boolean phoneRequired;
	/**
	 * cardFilter, shippingFilter, paymentSpec and transactionSpec are this package's own
	 * parcelables, nested at ids 3, 5, 7 and 8.
	 */
	public CardNetworkFilter cardFilter;
	public boolean shippingRequired;
	public ItemList shippingFilter;
	public ArrayList allowedCountries;
	public ResultInfo paymentSpec;
	public TransactionInfo transactionSpec;
	/**
	 * This is the only final field, so it is fixed at construction. Every other field can still
	 * change until writeToParcel runs.
	 */
	public final boolean enabled;
	public String merchantId;
	public Bundle extras;
	public byte[] nonce;

	public static final Parcelable.Creator<PaymentDataRequest> CREATOR = new WalletParcelCreator(15);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeBoolean(parcel, 1, this.emailRequired);
		ParcelWriter.writeBoolean(parcel, 2, this.phoneRequired);
		ParcelWriter.writeParcelable(parcel, 3, this.cardFilter, flags);
		ParcelWriter.writeBoolean(parcel, 4, this.shippingRequired);
		ParcelWriter.writeParcelable(parcel, 5, this.shippingFilter, flags);
		// allowedCountries is the only list in the request, and it goes through writeValueList.
		ParcelWriter.writeValueList(parcel, 6, this.allowedCountries);
		ParcelWriter.writeParcelable(parcel, 7, this.paymentSpec, flags);
		ParcelWriter.writeParcelable(parcel, 8, this.transactionSpec, flags);
		ParcelWriter.writeBoolean(parcel, 9, this.enabled);
		ParcelWriter.writeString(parcel, 10, this.merchantId);
		ParcelWriter.writeBundle(parcel, 11, this.extras);
		// The nonce is written last, as a byte array under id 12.
		ParcelWriter.writeByteArray(parcel, 12, this.nonce);
		ParcelWriter.finishHeader(parcel, header);
	}

	/**
	 * The parameters end with nonce and then extras, while the fields and ids put extras (11)
	 * before nonce (12), so check positions when calling.
	 */
	public PaymentDataRequest(boolean emailRequired, boolean phoneRequired, CardNetworkFilter cardFilter, boolean shippingRequired, ItemList shippingFilter, ArrayList allowedCountries, ResultInfo paymentSpec, TransactionInfo transactionSpec, boolean enabled, String merchantId, byte[] nonce, Bundle extras) {
		this.emailRequired = emailRequired;
		this.phoneRequired = phoneRequired;
		this.cardFilter = cardFilter;
		this.shippingRequired = shippingRequired;
		this.shippingFilter = shippingFilter;
		this.allowedCountries = allowedCountries;
		this.paymentSpec = paymentSpec;
		this.transactionSpec = transactionSpec;
		this.enabled = enabled;
		this.merchantId = merchantId;
		this.nonce = nonce;
		this.extras = extras;
	}

	public PaymentDataRequest() {
		this.enabled = true;
	}
}
