/*
 * Immutable key paired with a Bundle of extras. It is written as a tagged parcel under ids 2 and 3
 * between a header begin and finish, and read back through the WalletParcelCreator built with 21.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class ExtraData extends BaseParcelable {
	public final String key;
	public final Bundle extras;

	public static final Parcelable.Creator<ExtraData> CREATOR = new WalletParcelCreator(21);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.key);
		ParcelWriter.writeBundle(parcel, 3, this.extras);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ExtraData(String key, Bundle extras) {
		this.key = key;
		this.extras = extras;
	}
}
