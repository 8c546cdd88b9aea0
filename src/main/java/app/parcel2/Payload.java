/*
 * Holds a named, typed byte payload with a compressed flag and an int version as a safe-parcelable
 * value. equals and hashCode compare the bytes by content and the other four fields by value.
 * writeToParcel writes the five fields as tags 1 to 5.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Payload extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new TypedParcelCreator(2);
    public final String name;
    public final String mimeType;
    public final boolean compressed;
    /**
     * Compared with Arrays.equals and hashed by content, so two payloads holding separate but
     * identical byte arrays are equal.
     */
    public final byte[] bytes;
    public final int version;

    public Payload(String name, String mimeType, boolean compressed, byte[] bytes, int version) {
        this.name = name;
        this.mimeType = mimeType;
        this.compressed = compressed;
        this.bytes = bytes;
        this.version = version;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof Payload) {
            Payload other = (Payload) o;
            return j3.a_2.l(name, other.name)
                    && j3.a_2.l(mimeType, other.mimeType)
                    && j3.a_2.l(compressed, other.compressed)
                    && Arrays.equals(bytes, other.bytes)
                    && j3.a_2.l(version, other.version);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{name, mimeType, compressed, Arrays.hashCode(bytes), version});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        // No field here is a nested parcelable, so the flags i are passed to no write; the bytes
        // go through E under tag 4.
        kj.g0_2.N(parcel, 1, name);
        kj.g0_2.N(parcel, 2, mimeType);
        kj.g0_2.B(parcel, 3, compressed);
        kj.g0_2.E(parcel, 4, bytes);
        kj.g0_2.I(parcel, 5, version);
        kj.g0_2.U(parcel, header);
    }
}
