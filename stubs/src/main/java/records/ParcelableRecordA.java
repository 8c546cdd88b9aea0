// Stand-in: a library's saved-state record (merged creator kind 2). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps none and writes nothing back.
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

    public ParcelableRecordA(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
