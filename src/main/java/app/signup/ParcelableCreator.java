package app.signup;

import android.os.Parcel;
import android.os.Parcelable;

import view.layout.LayoutSavedState;

/**
 * Parcelable creator chosen by kind: 11 = the layout's saved state.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 11:
                return new LayoutSavedState(source);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new LayoutSavedState[size];
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
