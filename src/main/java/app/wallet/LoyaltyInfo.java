/*
 * Immutable record of a merchant name, description, quantity and flags, written as a tagged parcel
 * under ids 2 to 5 and read back through the WalletParcelCreator built with 18.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class LoyaltyInfo extends BaseParcelable {
	public final String merchantName;
	public final String description;
	public final int quantity;
	public final int flags;

	public static final Parcelable.Creator<LoyaltyInfo> CREATOR = new WalletParcelCreator(18);

	@Override
	public final void writeToParcel(Parcel parcel, int parcelFlags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.merchantName);
		ParcelWriter.writeString(parcel, 3, this.description);
		ParcelWriter.writeInt(parcel, 4, this.quantity);
		ParcelWriter.writeInt(parcel, 5, this.flags);
		ParcelWriter.finishHeader(parcel, header);
	}

	/**
	 * The constructor takes the two ints before the two Strings, the reverse of the field and id
	 * order.
	 */
	public LoyaltyInfo(int quantity, int flags, String merchantName, String description) {
		this.merchantName = merchantName;
		this.description = description;
		this.quantity = quantity;
		this.flags = flags;
	}
}
