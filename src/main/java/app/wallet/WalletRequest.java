/*
 * Wallet request written as a tagged parcel under ids 2 and 4 to 9. It is built either from its
 * address, contact, item and shipping fields, or through the no-argument constructor as an empty
 * shell whose json and token are set afterwards. Five fields are final, and token and json stay
 * mutable so they can be filled in later.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class WalletRequest extends BaseParcelable {
	public final ArrayList addresses;
	public final String name;
	public final String phone;
	public final ArrayList items;
	public final boolean shippingRequired;
	/**
	 * The full constructor also sets token, so assigning it later replaces whatever was passed in.
	 */
	public String token;
	/** The request in Google Pay's JSON form (id 9); null when the request is built from its fields. */
	public String json;

	public static final Parcelable.Creator<WalletRequest> CREATOR = new WalletParcelCreator(27);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		// addresses and items both go through writeValueList, as CardNetworkFilter's networks do.
		ParcelWriter.writeValueList(parcel, 2, this.addresses);
		ParcelWriter.writeString(parcel, 4, this.name);
		ParcelWriter.writeString(parcel, 5, this.phone);
		ParcelWriter.writeValueList(parcel, 6, this.items);
		ParcelWriter.writeBoolean(parcel, 7, this.shippingRequired);
		ParcelWriter.writeString(parcel, 8, this.token);
		ParcelWriter.writeString(parcel, 9, this.json);
		ParcelWriter.finishHeader(parcel, header);
	}

	public WalletRequest(ArrayList addresses, String name, String phone, ArrayList items, boolean shippingRequired, String token) {
		this.addresses = addresses;
		this.name = name;
		this.phone = phone;
		this.items = items;
		this.shippingRequired = shippingRequired;
		this.token = token;
	}

	/** A request that carries only its JSON form (set afterwards). */
	public WalletRequest() {
		// Delegating with nulls and false leaves every list and String null and shippingRequired
		// false, and json keeps its default null.
		this(null, null, null, null, false, null);
	}
}
