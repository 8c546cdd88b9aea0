// Stand-in for play-services-maps' Marker (maps is not served by any registry): a marker on a map;
// a is its delegate, which removes it from the map and keeps its tag.
package com.google.android.gms.maps.model;

public class Marker {
    public final Object a;
    public final MarkerOptions options;

    public Marker(Object delegate, MarkerOptions options) {
        this.a = delegate;
        this.options = options;
    }
}
