/*
 * Wraps one PendingIntent as a tagged parcel, nested under id 1 with the caller's flags. Its
 * creator is a TypedParcelCreator built with 1, not the WalletParcelCreator used by most classes
 * here.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

public final class PendingIntentHolder extends BaseParcelable {
	public final PendingIntent pendingIntent;

	public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new TypedParcelCreator(1);

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
		ParcelWriter.finishHeader(parcel, header);
	}

	public PendingIntentHolder(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}
}
