// Adapter for Play services' SafeParcelWriter under the name the app's parcelable records use.
// Fields are written without a null marker (writeNull false); each member hands on to the library.
package app.serialization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class ParcelWriter {

    private static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    /**
     * Starts a block of variable length under the given field id and returns the position that
     * finishHeader needs. 20293 is the id of a whole object's header, which the library writes itself.
     */
    public static int beginHeader(Parcel parcel, int id) {
        if (id == OBJECT_HEADER) {
            return SafeParcelWriter.beginObjectHeader(parcel);
        }
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /** The names signin.StatusBundle uses for beginHeader/finishHeader. */
    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int header) {
        finishHeader(parcel, header);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        SafeParcelWriter.writeStringArray(parcel, id, value, false);
    }

    @SuppressWarnings("unchecked")
    public static void writeStringList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeStringList(parcel, id, (List<String>) value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    /** A list of parcelables, each written through its own writeToParcel (read back as a typed list). */
    @SuppressWarnings("unchecked")
    public static void writeParcelableList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeTypedList(parcel, id, (List<Parcelable>) value, false);
    }

    /** A list of int values (read back as an integer list). */
    @SuppressWarnings("unchecked")
    public static void writeValueList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeIntegerList(parcel, id, (List<Integer>) value, false);
    }
}
