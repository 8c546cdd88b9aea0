/*
 * Pairs a Source with a Bitmap as a safe-parcelable value. equals and hashCode use both fields,
 * and writeToParcel writes the source as tag 1 and the image as tag 2.
 */
package app.parcel2;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Thumbnail extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Thumbnail> CREATOR = new TypedParcelCreator(3);
    public final Source source;
    public final Bitmap image;

    public Thumbnail(Source source, Bitmap image) {
        this.source = source;
        this.image = image;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof Thumbnail) {
            Thumbnail thumbnail = (Thumbnail) o;
            return j3.a_2.l(source, thumbnail.source)
                    && j3.a_2.l(image, thumbnail.image);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // With both fields null the hash is 31 * 31 = 961.
        return Arrays.hashCode(new Object[]{source, image});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        // Both fields are objects, so both writes go through M and both receive the flags i.
        kj.g0_2.M(parcel, 1, source, i);
        kj.g0_2.M(parcel, 2, image, i);
        kj.g0_2.U(parcel, header);
    }
}
