// Stand-in for play-services-maps' CameraUpdate (maps is not served by any registry): a change of
// the camera, worked out against the map's current camera and size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int widthPx, int heightPx, int[] padding);
}
