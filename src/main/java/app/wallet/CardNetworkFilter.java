/*
 * Immutable filter on card networks and credential options. It is written as a tagged parcel under
 * field ids 1 to 4, placed between a header begin and finish, and read back through the
 * WalletParcelCreator built with 24.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;
import wallet.parcel.WalletParcelCreator;

public final class CardNetworkFilter extends BaseParcelable {
	/**
	 * This is a raw ArrayList with no element type, so callers decide what it holds.
	 */
	public final ArrayList networks;
	public final boolean panRequired;
	public final boolean cryptogramRequired;
	public final int format;

	public static final Parcelable.Creator<CardNetworkFilter> CREATOR = new WalletParcelCreator(24);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		// These field ids are what the reading side matches on, so renumbering one breaks parcels
		// that were already written or that are read elsewhere.
		ParcelWriter.writeValueList(parcel, 1, this.networks);
		ParcelWriter.writeBoolean(parcel, 2, this.panRequired);
		ParcelWriter.writeBoolean(parcel, 3, this.cryptogramRequired);
		ParcelWriter.writeInt(parcel, 4, this.format);
		ParcelWriter.finishHeader(parcel, header);
	}

	public CardNetworkFilter(ArrayList networks, boolean panRequired, boolean cryptogramRequired, int format) {
		this.networks = networks;
		this.panRequired = panRequired;
		this.cryptogramRequired = cryptogramRequired;
		this.format = format;
	}
}
