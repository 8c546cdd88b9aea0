/*
 * Immutable integer code paired with a Bundle of data, written as a tagged parcel under ids 2 and
 * 3. PaymentDataRequest nests it as paymentSpec at id 7. The explicit super call only runs
 * BaseParcelable's constructor, just as an implicit one would.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class ResultInfo extends BaseParcelable {
	public final int code;
	public final Bundle data;

	public static final Parcelable.Creator<ResultInfo> CREATOR = new WalletParcelCreator(17);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeInt(parcel, 2, this.code);
		ParcelWriter.writeBundle(parcel, 3, this.data);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ResultInfo(int code, Bundle data) {
		super();
		this.code = code;
		this.data = data;
	}
}
