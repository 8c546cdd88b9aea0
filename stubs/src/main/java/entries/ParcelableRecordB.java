// Stand-in: a library's saved-state record (merged creator kind 3). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps the record's bytes as they
// came and writes them back unchanged.
package entries;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordB implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecordB> CREATOR = new Parcelable.Creator<ParcelableRecordB>() {
        @Override
        public ParcelableRecordB createFromParcel(Parcel source) {
            return new ParcelableRecordB(source);
        }

        @Override
        public ParcelableRecordB[] newArray(int size) {
            return new ParcelableRecordB[size];
        }
    };

    private final byte[] data;

    /** Keeps the rest of the parcel (this record's fields) as it is. */
    public ParcelableRecordB(Parcel source) {
        int start = source.dataPosition();
        int end = source.dataSize();
        data = java.util.Arrays.copyOfRange(source.marshall(), start, end);
        source.setDataPosition(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Parcel kept = Parcel.obtain();
        try {
            kept.unmarshall(data, 0, data.length);
            dest.appendFrom(kept, 0, data.length);
        } finally {
            kept.recycle();
        }
    }
}
