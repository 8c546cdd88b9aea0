// Stand-in: a library's saved-state record (merged creator kind 2). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps the record's bytes as they
// came and writes them back unchanged.
package records;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordA implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecordA> CREATOR = new Parcelable.Creator<ParcelableRecordA>() {
        @Override
        public ParcelableRecordA createFromParcel(Parcel source) {
            return new ParcelableRecordA(source);
        }

        @Override
        public ParcelableRecordA[] newArray(int size) {
            return new ParcelableRecordA[size];
        }
    };

    private final byte[] data;

    /** Keeps the rest of the parcel (this record's fields) as it is. */
    public ParcelableRecordA(Parcel source) {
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
