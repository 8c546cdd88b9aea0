// Stand-in for play-services-maps' BitmapDescriptor (maps is not served by any registry): a marker
// icon. zza() is the object wrapper the icon is sent to a marker's delegate in (call 18, setIcon);
// it wraps the descriptor itself, so the map's marker keeps the icon it was given.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The icon's image, when it was made from a bitmap. */
    public final Bitmap bitmap;
    /** The icon's drawable resource, when it was made from one (0 otherwise). */
    public final int resourceId;
    /** Whether this is the map's default marker icon. */
    public final boolean isDefault;

    BitmapDescriptor(Bitmap bitmap, int resourceId, boolean isDefault) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.isDefault = isDefault;
    }

    public k3.b_2 zza() {
        return k3.d_2.F(this);
    }
}
