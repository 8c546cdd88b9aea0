/*
 * Immutable wrapper around one raw list, written with writeStringList under id 1.
 * PaymentDataRequest nests it as its shippingFilter at id 5.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class ItemList extends BaseParcelable {
	public final ArrayList items;

	public static final Parcelable.Creator<ItemList> CREATOR = new WalletParcelCreator(19);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeStringList(parcel, 1, this.items);
		ParcelWriter.finishHeader(parcel, header);
	}

	public ItemList(ArrayList items) {
		this.items = items;
	}
}
