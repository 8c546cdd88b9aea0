// Stand-in: a library's parcelable event record (merged creator kind 15). The app's shared parcel creator (app.wallet.TypedParcelCreator) reads it from a parcel
// under this name; the app never reads its fields, so it keeps none and writes nothing back.
package events;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemEvent implements Parcelable {
    public static final Parcelable.Creator<ItemEvent> CREATOR = new Parcelable.Creator<ItemEvent>() {
        @Override
        public ItemEvent createFromParcel(Parcel source) {
            return new ItemEvent(source);
        }

        @Override
        public ItemEvent[] newArray(int size) {
            return new ItemEvent[size];
        }
    };

    public ItemEvent(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
