// Stand-in: a sheet's saved state from the Material library (merged creator kind 12). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps the record's bytes as they
// came and writes them back unchanged.
package sheets;

import android.os.Parcel;
import android.os.Parcelable;

public final class SheetState implements Parcelable {
    public static final Parcelable.Creator<SheetState> CREATOR = new Parcelable.Creator<SheetState>() {
        @Override
        public SheetState createFromParcel(Parcel source) {
            return new SheetState(source);
        }

        @Override
        public SheetState[] newArray(int size) {
            return new SheetState[size];
        }
    };

    private final byte[] data;

    /** Keeps the rest of the parcel (this record's fields) as it is. */
    public SheetState(Parcel source) {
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
