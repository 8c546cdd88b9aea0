// Stand-in: a library's saved-state record (merged creator kind 3). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps none and writes nothing back.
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

    public ParcelableRecordB(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
