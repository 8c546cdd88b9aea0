// Stand-in for play-services-maps' Marker (maps is not served by any registry): a marker on a map;
// a is its delegate, which removes it from the map and keeps its tag and icon.
package com.google.android.gms.maps.model;

public class Marker {
    public final Object a;
    public final MarkerOptions options;
    /** The icon last set through the delegate (call 18); null for the default look. */
    public volatile BitmapDescriptor icon;

    public Marker(Object delegate, MarkerOptions options) {
        this.a = delegate;
        this.options = options;
    }
}
