/*
 * Immutable billing contact record that writes itself as a tagged parcel. writeToParcel opens a
 * header, writes name, phone, email, type and address under ids 1 to 5, and closes the header with
 * the position that beginHeader returned. Parcels are read back through the WalletParcelCreator
 * built with 23.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class BillingInfo extends BaseParcelable {
	public final String name;
	public final String phone;
	public final String email;
	public final int type;
	public final UserAddress address;

	public static final Parcelable.Creator<BillingInfo> CREATOR = new WalletParcelCreator(23);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// finishHeader must receive this returned position, and every field write has to sit
		// between the two calls.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 1, this.name);
		ParcelWriter.writeString(parcel, 2, this.phone);
		ParcelWriter.writeString(parcel, 3, this.email);
		ParcelWriter.writeInt(parcel, 4, this.type);
		// The address is nested through writeParcelable with the same flags this method received.
		ParcelWriter.writeParcelable(parcel, 5, this.address, flags);
		ParcelWriter.finishHeader(parcel, header);
	}

	public BillingInfo(String name, String phone, String email, int type, UserAddress address) {
		this.name = name;
		this.phone = phone;
		this.email = email;
		this.type = type;
		this.address = address;
	}
}
