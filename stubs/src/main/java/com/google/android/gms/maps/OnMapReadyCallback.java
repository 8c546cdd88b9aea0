// Stand-in for play-services-maps' OnMapReadyCallback (maps is not served by any registry).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
