// Stand-in for play-services-maps' BitmapDescriptorFactory (maps is not served by any registry): the
// marker icons the app makes (nothing is drawn; the descriptor keeps its source).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId, false);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image, 0, false);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null, 0, true);
    }
}
