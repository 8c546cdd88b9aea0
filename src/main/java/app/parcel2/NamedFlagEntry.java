package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.BaseParcelable;
import app.serialization.ParcelWriter;

/**
 * A named entry with a count, a flag and a message. Field ids: 1 count, 2 name, 3 flag, 4 message.
 */
public final class NamedFlagEntry extends BaseParcelable {
    public static final Parcelable.Creator<NamedFlagEntry> CREATOR = new TypedParcelCreator(18);
    public final String name;
    public final int count;
    public final boolean flag;
    public final String message;

    public NamedFlagEntry(String name, int count, boolean flag, String message) {
        this.name = name;
        this.count = count;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.count);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeBoolean(parcel, 3, this.flag);
        ParcelWriter.writeString(parcel, 4, this.message);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
