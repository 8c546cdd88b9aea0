/*
 * Configures a map once it is delivered. It calls d() on the map only if coarse location
 * permission is granted, then centres the camera on the stored coordinates.
 */
package app.ui;

import com.google.android.gms.maps.model.LatLng;
import com.elnono.tenants.tenantname.ui.customViews.v4.MapView;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;


import kotlin.jvm.internal.Intrinsics;

public final class MapCameraCallback
implements a4.g_2 {
    public final MapView mapView  ;
	public final double latitude , longitude 	;
    
    public MapCameraCallback(MapView mapView, double latitude, double longitude) {
        this.mapView = mapView ;
        this.latitude = latitude ;
        this.longitude = longitude ;
    }


    @Override
    public final void a(a4.c_2 map) {
        int defaultValue = MapView.DEFAULT_VALUE ;
        Intrinsics.checkNotNullParameter(mapView  , "this$0");
        Intrinsics.checkNotNullParameter(map, "map");
        // A result of 0 is PackageManager.PERMISSION_GRANTED; without the permission the map is
        // left as it is.
        if(ContextCompat.checkSelfPermission(mapView.getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            map.d() ;
        }
        LatLng latLng = new LatLng(latitude, this.longitude);
        // moveCamera applies the update at once, without animation, at a fixed zoom level of 12.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
    }
}
