/*
 * Groups an array of NotificationRecord layers, an icon and a banner bitmap, and an array of
 * ListItem entries into one safe-parcelable value. The two arrays are compared and hashed by
 * content, while the bitmaps are compared with j3.a_2.l. The parcel form writes all four fields as
 * tags 1 to 4 in field order.
 */
package app.parcel2;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import app.result.ParcelCreator;

import java.util.Arrays;

public final class ImageSet extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageSet> CREATOR = new ParcelCreator(24);
    public final NotificationRecord[] layers;
    public final Bitmap icon;
    public final Bitmap banner;
    public final ListItem[] entries;

    public ImageSet(NotificationRecord[] layers, Bitmap icon, Bitmap banner, ListItem[] entries) {
        this.layers = layers;
        this.icon = icon;
        this.banner = banner;
        this.entries = entries;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ImageSet) {
            ImageSet imageSet = (ImageSet) o;
            return Arrays.equals(layers, imageSet.layers)
                    && j3.a_2.l(icon, imageSet.icon)
                    && j3.a_2.l(banner, imageSet.banner)
                    && Arrays.equals(entries, imageSet.entries);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each array contributes Arrays.hashCode of its elements, which is 0 for a null array and
        // 1 for an empty one, so those two cases hash differently.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(layers), icon, banner, Arrays.hashCode(entries)});
    }

    public void writeToParcel(Parcel parcel, int i) {
        // each field goes under its numbered tag inside one object header
        int header = kj.g0_2.S(parcel, 20293);
        kj.g0_2.Q(parcel, 1, layers, i);
        kj.g0_2.M(parcel, 2, icon, i);
        kj.g0_2.M(parcel, 3, banner, i);
        kj.g0_2.Q(parcel, 4, entries, i);
        kj.g0_2.U(parcel, header);
    }
}
