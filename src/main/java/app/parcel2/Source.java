package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * Where a thumbnail comes from: a numeric kind and a text (field ids 1 and 2).
 */
public final class Source extends BaseParcelable {
    public static final Parcelable.Creator<Source> CREATOR = new TypedParcelCreator(4);
    public final int kind;
    public final String text;

    public Source(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.kind);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
