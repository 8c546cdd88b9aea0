package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * A numbered entry with a summary (field ids 1 to 3).
 */
public final class FrameRecord extends BaseParcelable {
    public static final Parcelable.Creator<FrameRecord> CREATOR = new TypedParcelCreator(9);
    public final PaymentIntValue value;
    public final String entry;
    public final String summary;

    public FrameRecord(PaymentIntValue value, String entry, String summary) {
        this.value = value;
        this.entry = entry;
        this.summary = summary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.value, flags);
        ParcelWriter.writeString(parcel, 2, this.entry);
        ParcelWriter.writeString(parcel, 3, this.summary);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
