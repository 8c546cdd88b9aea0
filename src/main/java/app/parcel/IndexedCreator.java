package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.checkin2.SignUpBodyData;

/**
 * Parcel creator shared by several parcelable classes; the index selects the class. Each branch
 * reads the fields in the order the class's writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.index) {
            case 10:
                // five strings, two ints holding booleans, then two strings
                return new SignUpBodyData(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString());
            default:
                throw new IllegalArgumentException("IndexedCreator index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 10:
                return new SignUpBodyData[size];
            default:
                throw new IllegalArgumentException("IndexedCreator index " + this.index);
        }
    }
}
