/*
 * Immutable label, value and kind triple, written as a tagged parcel under ids 2 to 4. The kind is
 * stored as given, and only the written copy is narrowed.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class ShippingMethod extends BaseParcelable {
	public final String label;
	public final String value;
	public final int kind;

	public static final Parcelable.Creator<ShippingMethod> CREATOR = new WalletParcelCreator(26);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.label);
		ParcelWriter.writeString(parcel, 3, this.value);
		// For example, a kind of 5 stays 5 in the field but is written as 0, while a kind of 2 is
		// written unchanged, so readers only see values 0 to 3.
		int kind = this.kind;
		// Kinds other than 1, 2 and 3 are written as 0
		if(kind != 1 && kind != 2 && kind != 3) {
			kind = 0;
		}

		ParcelWriter.writeInt(parcel, 4, kind);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ShippingMethod(String label, String value, int kind) {
		this.label = label;
		this.value = value;
		this.kind = kind;
	}
}
