/*
 * Immutable code and message pair written as a tagged parcel. Its ids start at 2, so id 1 never
 * appears, and FullWalletData nests it as its status field.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class ErrorDetail extends BaseParcelable {
	public final int code;
	public final String message;

	public static final Parcelable.Creator<ErrorDetail> CREATOR = new WalletParcelCreator(16);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeInt(parcel, 2, this.code);
		ParcelWriter.writeString(parcel, 3, this.message);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ErrorDetail(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
