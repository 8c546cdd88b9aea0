// Stand-in: a sheet's saved state from the Material library (merged creator kind 12). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps none and writes nothing back.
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

    public SheetState(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
