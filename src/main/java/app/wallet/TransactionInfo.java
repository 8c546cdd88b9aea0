/*
 * Immutable type, name and value triple, written in field order as a tagged parcel under ids 1 to
 * 3. PaymentDataRequest nests it as transactionSpec at id 8, and it is read back through the
 * WalletParcelCreator built with 20.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class TransactionInfo extends BaseParcelable {
	public final int type;
	public final String name;
	public final String value;

	public static final Parcelable.Creator<TransactionInfo> CREATOR = new WalletParcelCreator(20);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeInt(parcel, 1, this.type);
		ParcelWriter.writeString(parcel, 2, this.name);
		ParcelWriter.writeString(parcel, 3, this.value);
		ParcelWriter.finishHeader(parcel, header);
	}

	public TransactionInfo(int type, String name, String value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}
}
