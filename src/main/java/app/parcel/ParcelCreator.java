package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.zenvafen.SelectedLocationFilter;

/**
 * Parcel creators of the app's parcelable values; kind selects the type. Kind 1: SelectedLocationFilter
 * (group id, then tag id, as its writeToParcel writes them).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                return new SelectedLocationFilter(parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new SelectedLocationFilter[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
