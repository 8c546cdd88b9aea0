// Stand-in for play-services-maps' MarkerOptions (maps is not served by any registry): where a
// marker goes.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
