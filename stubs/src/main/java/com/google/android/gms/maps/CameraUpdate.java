// Stand-in for play-services-maps' CameraUpdate (maps is not served by any registry): a change of
// the camera, worked out against the map's current camera and size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    /** The update as the object wrapper that is sent through the map's delegate. */
    public k3.b_2 getUpdate() {
        return k3.d_2.F(this);
    }

    abstract CameraPosition apply(CameraPosition current, int widthPx, int heightPx, int[] padding);
}
