package app.parcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values of a binder call's parcel.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /**
     * A 0 flag means null; otherwise the object follows.
     */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** The same read, under the name the location callbacks call it by. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTypedObject(parcel, creator);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
