package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * A wallet object (an offer, gift card or loyalty pass) as the wallet parcels it: its version code
 * at id 1, its id at 2, its redemption code at 3 and the common wallet object at 4.
 */
public final class WalletObjectRecord extends BaseParcelable {
	public final int versionCode;
	public final String id;
	public final String redemptionCode;
	public final CommonWalletObject walletObject;

	public static final Parcelable.Creator<WalletObjectRecord> CREATOR = new TypedParcelCreator(0);

	public WalletObjectRecord(int versionCode, String id, String redemptionCode, CommonWalletObject walletObject) {
		this.versionCode = versionCode;
		this.id = id;
		this.redemptionCode = redemptionCode;
		this.walletObject = walletObject;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeString(parcel, 2, this.id);
		ParcelWriter.writeString(parcel, 3, this.redemptionCode);
		ParcelWriter.writeParcelable(parcel, 4, this.walletObject, flags);
		ParcelWriter.finishHeader(parcel, header);
	}
}
